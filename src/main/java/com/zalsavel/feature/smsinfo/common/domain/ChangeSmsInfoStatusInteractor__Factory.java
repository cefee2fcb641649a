/*
 * Builds a ChangeSmsInfoStatusInteractor for Toothpick by resolving four collaborators from the
 * requesting scope: a CardRepository, a SmsInfoRepository, an OtpHandler and a ThreadScheduler.
 * They are fetched one after another and passed to the constructor in that same order. The flag
 * methods all return false, so the interactor is treated as unscoped and not a singleton.
 */
package com.zalsavel.feature.smsinfo.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeSmsInfoStatusInteractor__Factory implements Factory<com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor> {

  @Override
  public com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor createInstance(Scope scope) {
    // All four lookups go to the same scope; a failure in any one throws before the constructor
    // runs, so no partly built interactor is returned.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository cardRepository = (com.zalsavel.feature.card.domain.CardRepository) targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository smsInfoRepository = (com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository) targetScope.getInstance(com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository.class);
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = (com.zalsavel.feature.data.handler.otp.OtpHandler) targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.smsinfo.common.domain.ChangeSmsInfoStatusInteractor(cardRepository, smsInfoRepository, otpHandler, threadScheduler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
