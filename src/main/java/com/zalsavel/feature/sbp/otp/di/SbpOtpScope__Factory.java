/*
 * Creates an SbpOtpScope around a Toothpick Scope resolved from the injecting scope. Asking a
 * Toothpick scope for Scope.class yields that scope itself, so the new object wraps the scope it
 * was created in.
 */
package com.zalsavel.feature.sbp.otp.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpOtpScope__Factory implements Factory<SbpOtpScope> {
  @Override
  public SbpOtpScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope parentScope = targetScope.getInstance(toothpick.Scope.class);
    SbpOtpScope sbpOtpScope = new SbpOtpScope(parentScope);
    return sbpOtpScope;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
