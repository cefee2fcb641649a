/*
 * Creates a SumSubWrapper for Toothpick from the Android Activity and the SumSubStorage bound in
 * the requesting scope. All flag methods return false.
 */
package com.zalsavel.feature.registration.remote.sumsub.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of SumSubWrapper, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class SumSubWrapper__Factory implements Factory<com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Activity is looked up by type, so the wrapper can only be built in a scope where an Activity
    // is bound.
    android.app.Activity param1 = targetScope.getInstance(android.app.Activity.class);
    com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage param2 = targetScope.getInstance(com.zalsavel.feature.registration.remote.sumsub.data.SumSubStorage.class);
    // The Activity goes first and the storage second, in the constructor's order.
    return new com.zalsavel.feature.registration.remote.sumsub.domain.SumSubWrapper(param1, param2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // There is no scope annotation, so the wrapper is built in whichever scope asked for it.
    return false;
  }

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
