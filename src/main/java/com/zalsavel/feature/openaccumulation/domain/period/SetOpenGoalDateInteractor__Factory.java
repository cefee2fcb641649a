/*
 * Creates a SetOpenGoalDateInteractor for Toothpick from one OpenAccumulationPeriodStorage taken
 * from the requesting scope. It needs the same storage type as the period interactor factory in
 * this package, so both resolve that type from whichever scope asks for them.
 */
package com.zalsavel.feature.openaccumulation.domain.period;

import toothpick.Factory;
import toothpick.Scope;

public final class SetOpenGoalDateInteractor__Factory implements Factory<com.zalsavel.feature.openaccumulation.domain.period.SetOpenGoalDateInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.domain.period.SetOpenGoalDateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage param1 = (com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage) targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage.class);
    return new com.zalsavel.feature.openaccumulation.domain.period.SetOpenGoalDateInteractor(param1);
  }

  /**
   * Returning the given scope unchanged means the dependency is resolved wherever the request
   * starts, not in a parent or other scope.
   */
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
