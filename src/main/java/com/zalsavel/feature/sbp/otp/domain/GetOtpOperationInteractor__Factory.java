/*
 * Supplies GetOtpOperationInteractor instances to Toothpick by resolving the
 * SbpSetupOtpOperationStorage and ThreadScheduler it needs from the requesting scope and handing
 * them to the constructor in that order. With all annotation flags false, the factory declares no
 * scope or singleton binding of its own.
 */
package com.zalsavel.feature.sbp.otp.domain;

import com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOtpOperationInteractor__Factory implements Factory<GetOtpOperationInteractor> {
  @Override
  public GetOtpOperationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Construction stops at the first dependency the scope cannot supply, so both types must be
    // bound in the injecting scope or one of its parents.
    SbpSetupOtpOperationStorage sbpSetupOtpOperationStorage = targetScope.getInstance(com.zalsavel.feature.data.storage.sbp.SbpSetupOtpOperationStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetOtpOperationInteractor getOtpOperationInteractor = new GetOtpOperationInteractor(sbpSetupOtpOperationStorage, threadScheduler);
    return getOtpOperationInteractor;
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
