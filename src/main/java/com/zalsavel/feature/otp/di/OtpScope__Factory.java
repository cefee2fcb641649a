/*
 * Creates an OtpScope wrapping the Scope instance looked up in the scope it is given. Every
 * annotation flag is false, and the target scope is the argument itself, so resolution happens
 * where the factory is invoked.
 */
package com.zalsavel.feature.otp.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpScope__Factory implements Factory<OtpScope> {
  @Override
  public OtpScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Scope scope_ = parentScope.getInstance(Scope.class);
        return new OtpScope(scope_);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
