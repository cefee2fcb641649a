/*
 * Creates ValidateOtpInteractor from the same three dependencies, in the same order, as
 * RequestOtpInteractor: SbpOtpRepository, SbpSetupOtpOperationStorage and ThreadScheduler, all
 * fetched from the requesting scope. The annotation methods all return false, so no scoping or
 * singleton behaviour is declared here.
 */
package com.zalsavel.feature.sbp.otp.domain;

import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateOtpInteractor__Factory implements Factory<ValidateOtpInteractor> {
  @Override
  public ValidateOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SbpOtpRepository sbpOtpRepository = targetScope.getInstance(com.zalsavel.feature.sbp.otp.domain.SbpOtpRepository.class);
    // This interactor and RequestOtpInteractor obtain the storage through the same kind of scope
    // lookup. Whether they share one storage object depends on how that type is bound in the
    // scope, not on this factory.
    SbpSetupOtpOperationStorage sbpSetupOtpOperationStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    ValidateOtpInteractor validateOtpInteractor = new ValidateOtpInteractor(sbpOtpRepository, sbpSetupOtpOperationStorage, threadScheduler);
    return validateOtpInteractor;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
