/*
 * Builds a SumSubInitializationFragment for Toothpick and passes its constructor the
 * SumSubInitializationScope from the requesting scope. Every has-method returns false.
 */
package com.zalsavel.feature.registration.remote.sumsub.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of SumSubInitializationFragment, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class SumSubInitializationFragment__Factory implements Factory<com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives its own scope object as a constructor argument, so a
    // SumSubInitializationScope must already be resolvable in the scope the request comes in on.
    com.zalsavel.feature.registration.remote.sumsub.di.SumSubInitializationScope param1 = targetScope.getInstance(com.zalsavel.feature.registration.remote.sumsub.di.SumSubInitializationScope.class);
    return new com.zalsavel.feature.registration.remote.sumsub.presentation.SumSubInitializationFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The caller's scope is both where the dependency is read and where the fragment is made.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // The fragment is not a singleton, so each createInstance call builds a separate fragment.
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
