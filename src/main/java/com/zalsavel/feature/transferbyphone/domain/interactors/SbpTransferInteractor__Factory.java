/*
 * Builds an SbpTransferInteractor from a TransferByPhoneSbpRepository, an OtpHandler and a
 * ThreadScheduler, resolved in that order from the caller's scope and handed straight to the
 * constructor. All five annotation checks return false, so the object is neither bound to a scope
 * nor retained after creation.
 */
package com.zalsavel.feature.transferbyphone.domain.interactors;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for SbpTransferInteractor
 */
@SuppressWarnings("unused")
public final class SbpTransferInteractor__Factory implements Factory<SbpTransferInteractor> {
  @Override
  public SbpTransferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository sbpRepository = targetScope.getInstance(com.zalsavel.feature.transferbyphone.domain.TransferByPhoneSbpRepository.class);
    // The OtpHandler is fetched on every call. Whether this interactor shares it with
    // SendToFriendTransferInteractor, which also asks for one, depends only on how the scope binds
    // OtpHandler.
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new SbpTransferInteractor(sbpRepository, otpHandler, scheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
