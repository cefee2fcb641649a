/*
 * Supplies RetrieveOtpInteractor with whatever OtpAutofillFeature the calling scope binds; that
 * interface is its only dependency. The annotation flags are all false, and the target scope is
 * the argument unchanged.
 */
package com.zalsavel.feature.otp.domain;

import com.zalsavel.feature.api.otp.OtpAutofillFeature;

import toothpick.Factory;
import toothpick.Scope;

public final class RetrieveOtpInteractor__Factory implements Factory<RetrieveOtpInteractor> {
  @Override
  public RetrieveOtpInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // This factory does not choose the implementation. The instance returned depends on how the
    // scope binds OtpAutofillFeature.
    OtpAutofillFeature otpAutofillFeature = parentScope.getInstance(OtpAutofillFeature.class);
        return new RetrieveOtpInteractor(otpAutofillFeature);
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
