/*
 * Wires ValidateUkOtpInteractor for Toothpick with the InvestmentOtpRepository and a
 * ThreadScheduler from the requesting scope. Its dependency set matches OtpResendInteractor's.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.otp;

import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateUkOtpInteractor__Factory implements Factory<ValidateUkOtpInteractor> {
  /**
   * Repository first, scheduler second, mirroring the constructor parameters. Each call builds a
   * distinct interactor, though the two dependencies may be shared instances, depending on their
   * own bindings.
   */
  @Override public ValidateUkOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvestmentOtpRepository investmentOtpRepository = targetScope.getInstance(InvestmentOtpRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ValidateUkOtpInteractor(investmentOtpRepository, threadScheduler);
  }

  /**
   * Like the other flags in this factory, this returns false, so Toothpick neither caches nor
   * scopes the interactor.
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
   * The scope passed in is returned unchanged and used for all lookups.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
