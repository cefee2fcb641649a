/*
 * Creates FetchSmsInfoInteractor objects for Toothpick from four dependencies: the card
 * repository, the user info repository, the SMS info repository and the thread scheduler.
 * createInstance resolves each one from the caller's scope, in that order, and passes them to the
 * constructor. All annotation flags are false and the target scope is the scope given, so every
 * call builds a new interactor.
 */
package com.zalsavel.feature.smsinfo.activation.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchSmsInfoInteractor__Factory implements Factory<FetchSmsInfoInteractor> {

  @Override
  @SuppressWarnings("unchecked")
  public FetchSmsInfoInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.CardRepository cardRepository = (com.zalsavel.feature.card.domain.CardRepository)targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.repository.UserInfoRepository userInfoRepository = (com.zalsavel.legacy.domain.repository.UserInfoRepository)targetScope.getInstance(com.zalsavel.legacy.domain.repository.UserInfoRepository.class);
    com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository smsInfoRepository = (com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository)targetScope.getInstance(com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler)targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The arguments follow the constructor's parameter order, so a change to that order has to be
    // made in both places.
    return new FetchSmsInfoInteractor(cardRepository, userInfoRepository, smsInfoRepository, threadScheduler);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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

}
