/*
 * Gives Toothpick a way to build ValidateFundOtpInteractor: it resolves an InvestmentOtpRepository
 * and a ThreadScheduler from the supplied scope and passes them to the constructor. Each call
 * creates a new interactor, and since every flag returns false, the injector keeps none of them.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain;

import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateFundOtpInteractor__Factory implements Factory<ValidateFundOtpInteractor> {
  @Override
  public ValidateFundOtpInteractor createInstance(Scope scope) {
    // The lookup scope is the one the caller passed, so the InvestmentOtpRepository binding may
    // come from that scope or any parent.
    Scope targetScope = getTargetScope(scope);
    InvestmentOtpRepository investmentOtpRepository = targetScope.getInstance(InvestmentOtpRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ValidateFundOtpInteractor(investmentOtpRepository, threadScheduler);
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
