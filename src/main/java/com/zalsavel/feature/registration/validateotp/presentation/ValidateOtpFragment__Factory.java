/*
 * Builds each ValidateOtpFragment by taking its ValidateOtpScope from the scope Toothpick hands in
 * and passing it to the constructor.
 */
package com.zalsavel.feature.registration.validateotp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of ValidateOtpFragment, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class ValidateOtpFragment__Factory implements Factory<com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragment createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the lookup starts in the scope the
    // fragment is requested from.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.registration.validateotp.di.ValidateOtpScope param1 = targetScope.getInstance(com.zalsavel.feature.registration.validateotp.di.ValidateOtpScope.class);
    return new com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragment(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // All five flags are false: the factory declares no scope, singleton or releasable annotation,
    // and createInstance constructs a new fragment on each call.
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
