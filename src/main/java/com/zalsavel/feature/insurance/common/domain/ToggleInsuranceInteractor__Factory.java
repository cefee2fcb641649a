/*
 * Assembles a ToggleInsuranceInteractor for Toothpick from four dependencies resolved in the
 * requesting scope: an InsuranceDetailsRepository, a FetchInsurancesInteractor, an OtpHandler and
 * a ThreadScheduler. FetchInsurancesInteractor is resolved from the scope rather than constructed
 * here, so the scope's binding for it decides how it is built. All annotation flags are false,
 * which leaves this interactor unscoped.
 */
package com.zalsavel.feature.insurance.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ToggleInsuranceInteractor__Factory implements Factory<ToggleInsuranceInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ToggleInsuranceInteractor createInstance(Scope scope) {
    Scope toothpicktargetScope = getTargetScope(scope);
    com.zalsavel.feature.insurance.common.domain.InsuranceDetailsRepository param1 = (com.zalsavel.feature.insurance.common.domain.InsuranceDetailsRepository)toothpicktargetScope.getInstance(com.zalsavel.feature.insurance.common.domain.InsuranceDetailsRepository.class);
    // Resolved before the OtpHandler and the scheduler. The order of the arguments must match the
    // constructor's parameter order, because all four are passed positionally.
    com.zalsavel.feature.insurance.common.domain.FetchInsurancesInteractor param2 = (com.zalsavel.feature.insurance.common.domain.FetchInsurancesInteractor)toothpicktargetScope.getInstance(com.zalsavel.feature.insurance.common.domain.FetchInsurancesInteractor.class);
    com.zalsavel.feature.data.handler.otp.OtpHandler param3 = (com.zalsavel.feature.data.handler.otp.OtpHandler)toothpicktargetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param4 = (com.zalsavel.legacy.domain.execution.ThreadScheduler)toothpicktargetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ToggleInsuranceInteractor(param1,param2,param3,param4);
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
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
