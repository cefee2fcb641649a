/*
 * Builds a UkOtpViewModel from eight collaborators resolved out of one Toothpick scope.
 * createInstance first picks the scope through getTargetScope, which hands back the caller's scope
 * unchanged. It then looks up each dependency in constructor order: screen args, the local UK
 * navigator, the OTP timer, validation, resend and HasIiaOtp interactors, analytics and resources.
 * It feeds them straight into the constructor. The flag methods all return false, so Toothpick
 * treats the view model as unscoped and non-singleton.
 */
package com.zalsavel.feature.investment.openaccount.uk.presentation.otp;

import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor;
import com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator;
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.HasIiaOtpInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.OtpResendInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.ValidateUkOtpInteractor;
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class UkOtpViewModel__Factory implements Factory<UkOtpViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public UkOtpViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The args object comes from the scope like any other dependency. Whatever UkOtpFragmentArgs
    // this scope or its parents provide is what the view model receives.
    UkOtpFragmentArgs ukOtpFragmentArgs0 = (UkOtpFragmentArgs) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.presentation.otp.UkOtpFragmentArgs.class);
    LocalOpenUkAccountNavigator localUkNavigator1 = (LocalOpenUkAccountNavigator) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.LocalOpenUkAccountNavigator.class);
    InvestmentOtpTimerInteractor investmentOtpTimerInteractor2 = (InvestmentOtpTimerInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor.class);
    ValidateUkOtpInteractor validateUkOtpInteractor3 = (ValidateUkOtpInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.otp.ValidateUkOtpInteractor.class);
    OtpResendInteractor otpResendInteractor4 = (OtpResendInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.otp.OtpResendInteractor.class);
    HasIiaOtpInteractor hasIiaOtpInteractor5 = (HasIiaOtpInteractor) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.domain.otp.HasIiaOtpInteractor.class);
    InvestmentsAnalyticsSender investmentsAnalyticsSender6 = (InvestmentsAnalyticsSender) targetScope.getInstance(com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender.class);
    ResourceReader resourceReader7 = (ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The arguments must follow the UkOtpViewModel constructor's parameter order. If a parameter
    // is added, removed or reordered there, the lookups above and this list need the matching
    // change.
    return new UkOtpViewModel(ukOtpFragmentArgs0
    , localUkNavigator1
    , investmentOtpTimerInteractor2
    , validateUkOtpInteractor3
    , otpResendInteractor4
    , hasIiaOtpInteractor5
    , investmentsAnalyticsSender6
    , resourceReader7
    );
  }

  /**
   * Every flag here returns false. Without a singleton or scope marker, Toothpick keeps no single
   * instance per scope, so a second request from the same scope yields a new UkOtpViewModel rather
   * than the first one.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Returning the given scope means each lookup starts wherever the request was made and can fall
   * back to parent scopes. No scope annotation pins the view model to a particular named scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
        return scope;
      
  }
}
