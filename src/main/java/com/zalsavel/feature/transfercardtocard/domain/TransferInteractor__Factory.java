/*
 * Creates TransferInteractor objects for Toothpick. It looks up a TransferCardToCardRepository, an
 * OtpHandler from com.zalsavel.feature.data.handler.otp and a ThreadScheduler in the requesting
 * scope, and hands them to the constructor in that order. It is the only factory here that uses
 * OtpHandler. Nothing marks the class as scoped or singleton.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TransferInteractor__Factory implements Factory<TransferInteractor> {
  @Override public TransferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    parentImpl = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
    Object parentImpl_OtpHandler;
    // OtpHandler must be bound in the requesting scope or one of its parents. If it is not, no
    // TransferInteractor can be built, even when the repository and scheduler are available.
    parentImpl_OtpHandler = (com.zalsavel.feature.data.handler.otp.OtpHandler) targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    Object parentImpl_ThreadScheduler;
    parentImpl_ThreadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
        return new TransferInteractor(
          (TransferCardToCardRepository) parentImpl,
          (com.zalsavel.feature.data.handler.otp.OtpHandler) parentImpl_OtpHandler,
          (ThreadScheduler) parentImpl_ThreadScheduler
    );
  }

  /**
   * The caller's scope is returned unchanged, so all three lookups use it.
   */
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
