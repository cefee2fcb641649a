/*
 * Gives Toothpick a way to build HasIiaOtpInteractor, injecting the InvestmentAnalyticsRepository
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.otp;

import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentAnalyticsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HasIiaOtpInteractor__Factory implements Factory<HasIiaOtpInteractor> {
  /**
   * A new interactor is created per call, holding whatever repository instance the scope returns.
   * A missing binding surfaces as a failure from getInstance.
   */
  @Override public HasIiaOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvestmentAnalyticsRepository investmentAnalyticsRepository = targetScope.getInstance(InvestmentAnalyticsRepository.class);
    return new HasIiaOtpInteractor(investmentAnalyticsRepository);
  }

  /**
   * All annotation queries return false, so Toothpick applies no caching or scope binding to this
   * interactor.
   */
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Dependencies are looked up in the scope that was passed in.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
