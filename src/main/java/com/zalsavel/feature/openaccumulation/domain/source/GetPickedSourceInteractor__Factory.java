/*
 * Builds a GetPickedSourceInteractor for Toothpick. It resolves a ThreadScheduler and then an
 * OpenAccumulationSourceStorage from the requesting scope, and passes them to the constructor in
 * that order. The same storage type is also requested by the sources factory and the
 * SetPickedSourceInteractor factory in this package, so all three resolve it from whatever scope
 * they are asked from.
 */
package com.zalsavel.feature.openaccumulation.domain.source;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPickedSourceInteractor__Factory implements Factory<com.zalsavel.feature.openaccumulation.domain.source.GetPickedSourceInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.domain.source.GetPickedSourceInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage param2 = (com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage) targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage.class);
    return new com.zalsavel.feature.openaccumulation.domain.source.GetPickedSourceInteractor(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False means the class is not tied to a particular scope, so any scope that can supply both
   * dependencies can create it.
   */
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
