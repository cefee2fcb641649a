/*
 * Builds an InvestmentProcessPaymentInteractor from an OtpHandler, a ThreadScheduler and an
 * InvestmentsRepository, each resolved from the requesting scope. It is the only interactor
 * factory in this package that needs an OtpHandler. It also passes the repository last rather than
 * first, matching its constructor's parameter order.
 */
package com.zalsavel.feature.investment.refill.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentProcessPaymentInteractor__Factory implements Factory<InvestmentProcessPaymentInteractor> {
  @Override
  public InvestmentProcessPaymentInteractor createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // If the OtpHandler cannot be resolved from this scope, getInstance fails and no interactor is
    // created.
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler0 = target.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler1 = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    InvestmentsRepository investmentsRepository2 = target.getInstance(InvestmentsRepository.class);
    InvestmentProcessPaymentInteractor investmentProcessPaymentInteractor = new InvestmentProcessPaymentInteractor(otpHandler0, threadScheduler1, investmentsRepository2);
    return investmentProcessPaymentInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // Like the other flags, this is false: the interactor is unscoped and rebuilt for every
    // injection.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
