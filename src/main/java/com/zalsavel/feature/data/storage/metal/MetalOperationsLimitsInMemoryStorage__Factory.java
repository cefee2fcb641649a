/*
 * Toothpick factory that builds MetalOperationsLimitsInMemoryStorage with its no-argument
 * constructor and takes nothing from the scope. All five annotation flags return false, so the
 * binding is not a singleton, is not releasable and is not bound to a particular scope.
 */
package com.zalsavel.feature.data.storage.metal;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalOperationsLimitsInMemoryStorage__Factory implements Factory<MetalOperationsLimitsInMemoryStorage> {

  /**
   * Ignores the scope argument and returns a new object on every call.
   */
  @Override public MetalOperationsLimitsInMemoryStorage createInstance(Scope scope) {
    MetalOperationsLimitsInMemoryStorage target = new MetalOperationsLimitsInMemoryStorage();
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
