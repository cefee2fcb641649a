/*
 * Creates a BrokerOtpViewModel for Toothpick by resolving seven dependencies from one scope and
 * passing them to its constructor. The dependencies are the local navigator, send, resend and
 * validate OTP interactors, an OTP timer interactor, GetBrokerHasIiaInteractor and an analytics
 * sender. createInstance takes its scope from getTargetScope, which hands back the caller's scope
 * unchanged. The five flag methods all return false, so this factory never pins the view model to
 * a scope or keeps it as a singleton.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.otp;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerOtpViewModel__Factory implements Factory<com.zalsavel.feature.investment.openaccount.broker.presentation.otp.BrokerOtpViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.investment.openaccount.broker.presentation.otp.BrokerOtpViewModel createInstance(
      Scope scope) {
    // All seven lookups share this one scope, so every dependency comes from the same set of
    // bindings the caller can see.
    Scope targetScope = getTargetScope(scope);
    // Each lookup is held as Object and cast to its declared type only when the constructor is
    // called below.
    Object param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator.class);
    Object param2 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.otp.ResendBrokerOtpInteractor.class);
    Object param3 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.otp.ValidateBrokerOtpInteractor.class);
    Object param4 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor.class);
    Object param5 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerHasIiaInteractor.class);
    Object param6 = targetScope.getInstance(com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender.class);
    Object param7 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.otp.SendBrokerOtpInteractor.class);
    // Arguments go in param1 to param7 order, which must match the constructor's parameter list.
    // SendBrokerOtpInteractor is resolved last and so is passed last.
    return new com.zalsavel.feature.investment.openaccount.broker.presentation.otp.BrokerOtpViewModel((com.zalsavel.feature.investment.openaccount.broker.presentation.LocalOpenBrokerAccountNavigator) param1, (com.zalsavel.feature.investment.openaccount.broker.domain.otp.ResendBrokerOtpInteractor) param2, (com.zalsavel.feature.investment.openaccount.broker.domain.otp.ValidateBrokerOtpInteractor) param3, (com.zalsavel.feature.investment.openaccount.common.domain.InvestmentOtpTimerInteractor) param4, (com.zalsavel.feature.investment.openaccount.broker.domain.GetBrokerHasIiaInteractor) param5, (com.zalsavel.legacy.app.analytics.investments.InvestmentsAnalyticsSender) param6, (com.zalsavel.feature.investment.openaccount.broker.domain.otp.SendBrokerOtpInteractor) param7);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Because createInstance always calls new, each request that reaches this factory gets a fresh
   * view model.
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
}
