/*
 * Builds a SumSubInMemoryStorage for Toothpick from the AppMemory found in the calling scope. The
 * storage gets no scope or singleton flag, because all has-methods return false.
 */
package com.zalsavel.feature.registration.remote.sumsub.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of SumSubInMemoryStorage, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class SumSubInMemoryStorage__Factory implements Factory<com.zalsavel.feature.registration.remote.sumsub.data.SumSubInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.sumsub.data.SumSubInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // AppMemory is the constructor's only argument, so this single lookup is all the instance
    // needs.
    com.zalsavel.base.data.storage.AppMemory param1 = targetScope.getInstance(com.zalsavel.base.data.storage.AppMemory.class);
    return new com.zalsavel.feature.registration.remote.sumsub.data.SumSubInMemoryStorage(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Returning false means the factory asks for no shared instance, so each createInstance call
   * returns a new storage object.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
