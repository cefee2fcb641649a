/*
 * Lets Toothpick create a ClassicTransferInteractor, the only interactor here that also takes an
 * OtpHandler. createInstance resolves a TransferByPhoneRepository, the OtpHandler and a
 * ThreadScheduler from the requesting scope, in constructor order. It passes all three to a new
 * instance on every call.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

public final class ClassicTransferInteractor__Factory implements Factory<com.zalsavel.feature.transferbyphone.domain.interactors.ClassicTransferInteractor> {
  @Override
  public com.zalsavel.feature.transferbyphone.domain.interactors.ClassicTransferInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository transferByPhoneRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneRepository.class);
    // The OtpHandler comes from the same target scope as the repository. Any scope that creates
    // this interactor must therefore be able to resolve OtpHandler as well, or creation fails
    // before the constructor runs.
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.transferbyphone.domain.interactors.ClassicTransferInteractor(transferByPhoneRepository, otpHandler, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
