/*
 * Creates a ValidateOtpScope for Toothpick by giving its constructor the toothpick.Scope that the
 * requesting scope resolves. The flags are all false.
 */
package com.zalsavel.feature.registration.validateotp.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of ValidateOtpScope, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class ValidateOtpScope__Factory implements Factory<com.zalsavel.feature.registration.validateotp.di.ValidateOtpScope> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.validateotp.di.ValidateOtpScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope is fetched by type like any other dependency, as in CreatePinScope's factory, so the
    // object wraps whatever Scope the target scope binds.
    toothpick.Scope param1 = targetScope.getInstance(toothpick.Scope.class);
    return new com.zalsavel.feature.registration.validateotp.di.ValidateOtpScope(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is returned unchanged, so the lookup and the creation both happen in the calling
    // scope.
    return scope;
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
