/*
 * Builds OtpResendInteractor for Toothpick from an InvestmentOtpRepository and a ThreadScheduler
 * resolved in the requesting scope. Each request produces a new interactor.
 */
package com.zalsavel.feature.investment.openaccount.uk.domain.otp;

import com.zalsavel.feature.investment.openaccount.common.data.network.InvestmentOtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class OtpResendInteractor__Factory implements Factory<OtpResendInteractor> {
  /**
   * The repository is looked up before the scheduler, in the order the constructor accepts them. A
   * failed lookup for either ends creation, leaving no partially built interactor.
   */
  @Override public OtpResendInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    InvestmentOtpRepository investmentOtpRepository = targetScope.getInstance(InvestmentOtpRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new OtpResendInteractor(investmentOtpRepository, threadScheduler);
  }

  /**
   * False here and in the four flag methods below tells Toothpick not to treat the interactor as a
   * singleton, releasable or scope-annotated.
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
   * The requesting scope itself serves as the target, so both dependencies resolve there.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
