/*
 * Builds a FundOtpViewModel for Toothpick from eight dependencies resolved in the caller's scope.
 * They are the fragment's FundOtpFragmentArgs, a navigator, a timer interactor, the validate,
 * resend and HasIiaOtp interactors, an analytics sender and a ResourceReader. The resend and
 * HasIiaOtp interactors come from the uk otp domain package, while validation comes from the fund
 * domain, so this scope must supply bindings from both packages. The false flags mean no instance
 * is cached.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.otp;

import com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor;
import com.zalsavel.feature.investment.openaccount.fund.LocalOpenFundAccountNavigator;
import com.zalsavel.feature.investment.openaccount.fund.domain.ValidateFundOtpInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.HasIiaOtpInteractor;
import com.zalsavel.feature.investment.openaccount.uk.domain.otp.OtpResendInteractor;
import com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class FundOtpViewModel__Factory implements Factory<FundOtpViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public FundOtpViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // FundOtpFragmentArgs must already be bound in this scope, because getInstance is the only
    // source of it here.
    FundOtpFragmentArgs fundOtpFragmentArgs = targetScope.getInstance(FundOtpFragmentArgs.class);
    LocalOpenFundAccountNavigator localOpenFundAccountNavigator = targetScope.getInstance(LocalOpenFundAccountNavigator.class);
    InvestmentOtpTimerInteractor investmentOtpTimerInteractor = targetScope.getInstance(InvestmentOtpTimerInteractor.class);
    ValidateFundOtpInteractor validateFundOtpInteractor = targetScope.getInstance(ValidateFundOtpInteractor.class);
    OtpResendInteractor otpResendInteractor = targetScope.getInstance(OtpResendInteractor.class);
    HasIiaOtpInteractor hasIiaOtpInteractor = targetScope.getInstance(HasIiaOtpInteractor.class);
    InvestmentsAnalyticsSender investmentsAnalyticsSender = targetScope.getInstance(InvestmentsAnalyticsSender.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The argument order mirrors the constructor's parameters, so a new dependency needs both a
    // lookup above and a slot in this call.
    return new FundOtpViewModel(fundOtpFragmentArgs, localOpenFundAccountNavigator, investmentOtpTimerInteractor, validateFundOtpInteractor, otpResendInteractor, hasIiaOtpInteractor, investmentsAnalyticsSender, resourceReader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
