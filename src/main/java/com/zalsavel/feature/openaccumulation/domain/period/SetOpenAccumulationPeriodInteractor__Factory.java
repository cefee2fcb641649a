/*
 * Builds a SetOpenAccumulationPeriodInteractor for Toothpick. It looks up its single
 * OpenAccumulationPeriodStorage dependency in the scope it is asked from and passes it to the
 * constructor. Every annotation query answers false, so the instance is treated as unscoped and is
 * not cached as a singleton.
 */
package com.zalsavel.feature.openaccumulation.domain.period;

import toothpick.Factory;
import toothpick.Scope;

public final class SetOpenAccumulationPeriodInteractor__Factory implements Factory<com.zalsavel.feature.openaccumulation.domain.period.SetOpenAccumulationPeriodInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.domain.period.SetOpenAccumulationPeriodInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup runs in the requesting scope. If getInstance throws, the exception propagates and
    // no interactor is built.
    com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage param1 = (com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage) targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage.class);
    return new com.zalsavel.feature.openaccumulation.domain.period.SetOpenAccumulationPeriodInteractor(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
