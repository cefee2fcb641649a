/*
 * Builds an OtpAutofillFeatureImpl by fetching its only dependency, an OtpAutofillScope, from the
 * Toothpick scope it is called with. Every annotation query below answers false, so the type is
 * reported as having no scope, singleton or releasable marking.
 */
package com.zalsavel.feature.otp.autofill;

import com.zalsavel.feature.otp.autofill.di.OtpAutofillScope;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpAutofillFeatureImpl__Factory implements Factory<OtpAutofillFeatureImpl> {
  @Override
  public OtpAutofillFeatureImpl createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    OtpAutofillScope otpAutofillScope = parentScope.getInstance(OtpAutofillScope.class);
        return new OtpAutofillFeatureImpl(otpAutofillScope);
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

  /**
   * Returning the argument means lookups stay in the calling scope and never move up to a parent
   * or root scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
