/*
 * Assembles a CloseAccountOtpViewModel from six collaborators pulled out of the given Toothpick
 * scope. They are the fragment's arguments, a local navigator, three interactors for resending,
 * validating and timing the OTP, and the OTP token storage. Each one is fetched eagerly with
 * getInstance before the constructor runs, and a new view model is built on every call.
 */
package com.zalsavel.feature.closeaccount.presentation.otp;

import com.zalsavel.feature.closeaccount.domain.otp.CloseAccountOtpTimerInteractor;
import com.zalsavel.feature.closeaccount.domain.otp.ResendCloseAccountOtpInteractor;
import com.zalsavel.feature.closeaccount.domain.otp.ValidateCloseAccountOtpInteractor;
import com.zalsavel.feature.data.storage.otp.OtpTokenStorage;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CloseAccountOtpViewModel__Factory implements Factory<CloseAccountOtpViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CloseAccountOtpViewModel createInstance(Scope scope) {
    Scope $$scope = getTargetScope(scope);
    // The fragment arguments come from the scope, so a CloseAccountOtpFragmentArgs instance must
    // be resolvable from this scope or a parent before the view model is requested.
    CloseAccountOtpFragmentArgs initialArgs = $$scope.getInstance(CloseAccountOtpFragmentArgs.class);
    LocalCloseAccountOtpNavigator navigator = $$scope.getInstance(LocalCloseAccountOtpNavigator.class);
    ResendCloseAccountOtpInteractor resendCloseAccountOtpInteractor = $$scope.getInstance(ResendCloseAccountOtpInteractor.class);
    ValidateCloseAccountOtpInteractor validateCloseAccountOtpInteractor = $$scope.getInstance(ValidateCloseAccountOtpInteractor.class);
    CloseAccountOtpTimerInteractor closeAccountOtpTimerInteractor = $$scope.getInstance(CloseAccountOtpTimerInteractor.class);
    OtpTokenStorage otpTokenStorage = $$scope.getInstance(OtpTokenStorage.class);
    // The lookup order above has no effect on the result, but the constructor arguments must stay
    // in the order of CloseAccountOtpViewModel's parameter list.
    return new CloseAccountOtpViewModel(initialArgs, navigator, resendCloseAccountOtpInteractor, validateCloseAccountOtpInteractor, closeAccountOtpTimerInteractor, otpTokenStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
