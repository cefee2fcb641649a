/*
 * Assembles ForeignTransferInteractor from three bindings read out of the target scope: the
 * transfer repository, the OTP handler and the thread scheduler. The locals are passed in the
 * constructor's parameter order, so a change to that signature needs the same change here. All
 * flags return false, so nothing is cached between requests.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ForeignTransferInteractor__Factory implements Factory<ForeignTransferInteractor> {
  @Override
  public ForeignTransferInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The three lookups run in sequence; a throw from any of them ends createInstance before the
    // constructor runs.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository transferCardToCardRepository = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardRepository.class);
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = (com.zalsavel.feature.data.handler.otp.OtpHandler) currentScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) currentScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ForeignTransferInteractor(transferCardToCardRepository, otpHandler, threadScheduler);
  }

  // The given scope is used unchanged.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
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
}
