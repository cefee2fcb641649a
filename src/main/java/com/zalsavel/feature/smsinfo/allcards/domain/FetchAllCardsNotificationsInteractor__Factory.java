/*
 * Supplies Toothpick with FetchAllCardsNotificationsInteractor instances by resolving the
 * user-info, card and SMS-info repositories plus a ThreadScheduler from the requesting scope, then
 * passing them to the constructor in that order. getTargetScope returns its argument, so all
 * lookups stay in the caller's scope. All five flags return false, so the factory asks Toothpick
 * for no singleton, release or scope handling.
 */
package com.zalsavel.feature.smsinfo.allcards.domain;

import com.zalsavel.feature.card.domain.CardRepository;
import com.zalsavel.feature.smsinfo.common.domain.SmsInfoRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.UserInfoRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAllCardsNotificationsInteractor__Factory implements Factory<FetchAllCardsNotificationsInteractor> {
  @Override
  public FetchAllCardsNotificationsInteractor createInstance(Scope scope) {
    // Fetched once so the four lookups share one scope; if any type has no binding there or in a
    // parent, Toothpick throws before the constructor runs.
    Scope targetScope = getTargetScope(scope);
    UserInfoRepository userInfoRepository = targetScope.getInstance(UserInfoRepository.class);
    CardRepository cardRepository = targetScope.getInstance(CardRepository.class);
    SmsInfoRepository smsInfoRepository = targetScope.getInstance(SmsInfoRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    FetchAllCardsNotificationsInteractor fetchAllCardsNotificationsInteractor = new FetchAllCardsNotificationsInteractor(userInfoRepository, cardRepository, smsInfoRepository, threadScheduler);
    return fetchAllCardsNotificationsInteractor;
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
