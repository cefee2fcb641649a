/*
 * Provides HasIiaOtpInteractor to Toothpick; its single dependency is an
 * InvestmentAnalyticsRepository resolved from the caller's scope, and a new interactor is returned
 * on each call. All five flags are false, so the class has no scope, singleton or releasable
 * marking.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain;

import com.zalsavel.feature.investment.openaccount.common.data.repository.InvestmentAnalyticsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class HasIiaOtpInteractor__Factory implements Factory<HasIiaOtpInteractor> {
  @Override
  public HasIiaOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvestmentAnalyticsRepository investmentAnalyticsRepository = targetScope.getInstance(InvestmentAnalyticsRepository.class);
    // If the repository has no binding reachable from this scope, the lookup above fails and
    // nothing is constructed.
    return new HasIiaOtpInteractor(investmentAnalyticsRepository);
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
