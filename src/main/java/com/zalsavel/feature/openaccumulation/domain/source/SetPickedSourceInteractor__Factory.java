/*
 * Creates a SetPickedSourceInteractor for Toothpick from a single OpenAccumulationSourceStorage
 * fetched from the requesting scope. This is the same storage type that the
 * GetPickedSourceInteractor factory resolves.
 */
package com.zalsavel.feature.openaccumulation.domain.source;

import toothpick.Factory;
import toothpick.Scope;

public final class SetPickedSourceInteractor__Factory implements Factory<com.zalsavel.feature.openaccumulation.domain.source.SetPickedSourceInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.openaccumulation.domain.source.SetPickedSourceInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage param1 = (com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage) targetScope.getInstance(com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage.class);
    return new com.zalsavel.feature.openaccumulation.domain.source.SetPickedSourceInteractor(param1);
  }

  /**
   * No scope change is made here, so the storage is looked up starting from the scope that made
   * the request.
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

  /**
   * Both provider-related queries answer false, so Toothpick does not treat this factory as
   * supplying a singleton or releasable instance.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
