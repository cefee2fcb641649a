/*
 * Produces an OtpAutofillScope by asking the given Toothpick scope for its Scope binding and
 * wrapping it. All five annotation queries answer false, and getTargetScope leaves the scope as
 * passed.
 */
package com.zalsavel.feature.otp.autofill.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpAutofillScope__Factory implements Factory<OtpAutofillScope> {
  @Override
  public OtpAutofillScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // In Toothpick a scope binds Scope.class to itself, so this is normally the calling scope
    // handed to the wrapper.
    Scope scope_ = parentScope.getInstance(Scope.class);
        return new OtpAutofillScope(scope_);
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
