/*
 * Builds a RequestOtpInteractor for Toothpick from three scope lookups, passed to the constructor
 * in this order: the SbpOtpRepository domain type, SbpSetupOtpOperationStorage and
 * ThreadScheduler. Since getTargetScope returns its argument, every lookup uses the scope that
 * requested the interactor. Every annotation query answers false.
 */
package com.zalsavel.feature.sbp.otp.domain;

import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class RequestOtpInteractor__Factory implements Factory<RequestOtpInteractor> {
  @Override
  public RequestOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // SbpOtpRepository is requested by its domain type rather than a data-layer class, so the
    // scope must bind that type to something constructible; this factory does not choose the
    // implementation.
    SbpOtpRepository sbpOtpRepository = targetScope.getInstance(com.zalsavel.feature.sbp.otp.domain.SbpOtpRepository.class);
    SbpSetupOtpOperationStorage sbpSetupOtpOperationStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    RequestOtpInteractor requestOtpInteractor = new RequestOtpInteractor(sbpOtpRepository, sbpSetupOtpOperationStorage, threadScheduler);
    return requestOtpInteractor;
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
