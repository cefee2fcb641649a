/*
 * Builds each ValidateOtpNavigatorImpl with a Toothpick Lazy of NavController taken from the given
 * scope.
 */
package com.zalsavel.feature.registration.validateotp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of ValidateOtpNavigatorImpl, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class ValidateOtpNavigatorImpl__Factory implements Factory<com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until the navigator calls get, so the controller
    // need not be resolvable when the navigator is created.
    toothpick.Lazy<androidx.navigation.NavController> param1 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpNavigatorImpl(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope or retention annotation is declared, and createInstance constructs a new navigator
    // on every call.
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
