/*
 * Creates CloseCardInteractor by resolving six values from the requesting scope in constructor
 * order: an OTP handler, the card close analytics handler, the success memory storage, the card
 * close repository, the card repository and a thread scheduler. All annotation flags are false,
 * and the caller's scope is used as is.
 */
package com.zalsavel.feature.cardclose.close.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseCardInteractor__Factory implements Factory<CloseCardInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CloseCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.data.handler.otp.OtpHandler param1 = (com.zalsavel.feature.data.handler.otp.OtpHandler) targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler param2 = (com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler) targetScope.getInstance(com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler.class);
    // The success storage is requested by its concrete data-layer class, so unless the scope binds
    // that class differently, this lookup is served by CardCloseSuccessMemoryStorage__Factory,
    // which in turn needs SessionMemory from the same scope.
    com.zalsavel.feature.cardclose.close.data.CardCloseSuccessMemoryStorage param3 = (com.zalsavel.feature.cardclose.close.data.CardCloseSuccessMemoryStorage) targetScope.getInstance(com.zalsavel.feature.cardclose.close.data.CardCloseSuccessMemoryStorage.class);
    com.zalsavel.feature.cardclose.close.domain.CardCloseRepository param4 = (com.zalsavel.feature.cardclose.close.domain.CardCloseRepository) targetScope.getInstance(com.zalsavel.feature.cardclose.close.domain.CardCloseRepository.class);
    com.zalsavel.feature.card.domain.CardRepository param5 = (com.zalsavel.feature.card.domain.CardRepository) targetScope.getInstance(com.zalsavel.feature.card.domain.CardRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param6 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The six values are passed in lookup order; adding a constructor parameter means adding a
    // lookup at the matching position.
    return new CloseCardInteractor(param1
        , param2
        , param3
        , param4
        , param5
        , param6
    );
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
