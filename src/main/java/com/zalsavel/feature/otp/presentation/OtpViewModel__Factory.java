/*
 * Tells Toothpick how to build an OtpViewModel from seven dependencies: four OTP interactors, the
 * fragment arguments, the local navigator and a resource reader. All of them come from one scope
 * and are passed to the constructor in that order. Every dependency is resolved before the view
 * model exists. With every annotation flag false, the view model itself is unscoped.
 */
package com.zalsavel.feature.otp.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpViewModel__Factory implements Factory<com.zalsavel.feature.otp.presentation.OtpViewModel> {

  @Override
  public com.zalsavel.feature.otp.presentation.OtpViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so scope1 is the requesting scope and all
    // seven lookups go through it.
    Scope scope1 = getTargetScope(scope);
    com.zalsavel.feature.otp.domain.ValidateOtpInteractor param1 = scope1.getInstance(com.zalsavel.feature.otp.domain.ValidateOtpInteractor.class);
    com.zalsavel.feature.otp.domain.ResendOtpInteractor param2 = scope1.getInstance(com.zalsavel.feature.otp.domain.ResendOtpInteractor.class);
    com.zalsavel.feature.otp.domain.CancelOtpInteractor param3 = scope1.getInstance(com.zalsavel.feature.otp.domain.CancelOtpInteractor.class);
    com.zalsavel.feature.otp.domain.RetrieveOtpInteractor param4 = scope1.getInstance(com.zalsavel.feature.otp.domain.RetrieveOtpInteractor.class);
    // The fragment arguments are resolved like any other dependency, so something must bind
    // OtpFragmentArgs in this scope or a parent before the view model is requested.
    com.zalsavel.feature.otp.presentation.OtpFragmentArgs param5 = scope1.getInstance(com.zalsavel.feature.otp.presentation.OtpFragmentArgs.class);
    com.zalsavel.feature.otp.presentation.LocalOtpNavigator param6 = scope1.getInstance(com.zalsavel.feature.otp.presentation.LocalOtpNavigator.class);
    com.zalsavel.library.resources.ResourceReader param7 = scope1.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // Arguments follow the constructor's parameter order; since all seven types differ, a
    // reordered or changed constructor fails to compile here rather than silently swapping values.
    return new com.zalsavel.feature.otp.presentation.OtpViewModel(param1, param2, param3, param4, param5, param6, param7);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
