/*
 * Supplies Toothpick with FetchCardNotificationsInteractor instances built from the same four
 * dependencies, in the same order, as FetchAllCardsNotificationsInteractor__Factory: the
 * user-info, card and SMS-info repositories and a ThreadScheduler. Lookups run in the scope passed
 * in, since getTargetScope returns it unchanged.
 */
package com.zalsavel.feature.smsinfo.allcards.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.UserInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchCardNotificationsInteractor__Factory implements Factory<FetchCardNotificationsInteractor> {
  @Override
  public FetchCardNotificationsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    UserInfoRepository userInfoRepository = targetScope.getInstance(UserInfoRepository.class);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    SmsInfoRepository smsInfoRepository = targetScope.getInstance(SmsInfoRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Argument order must follow the constructor; every type differs, so a mismatch fails to
    // compile rather than silently swapping values.
    FetchCardNotificationsInteractor fetchCardNotificationsInteractor = new FetchCardNotificationsInteractor(userInfoRepository, cardRepository, smsInfoRepository, threadScheduler);
    return fetchCardNotificationsInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Each flag returns false, so nothing here asks Toothpick to keep a singleton or releasable
   * instance.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
