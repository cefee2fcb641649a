/*
 * Creates a CardShowcaseDataRepository from two dependencies that createInstance pulls out of the
 * given Toothpick scope: a CardOrderApi and a CardShowcaseStorage. Both come from the same scope
 * because getTargetScope returns its argument. The all-false flags mark the type as unscoped and
 * non-singleton, and each call constructs a new repository with new.
 */
package com.zalsavel.feature.cardorderv2.showcase.data;

import com.zalsavel.feature.cardorderv2.showcase.domain.CardShowcaseStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseDataRepository__Factory implements Factory<CardShowcaseDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public CardShowcaseDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi cardOrderApi = targetScope.getInstance(com.zalsavel.feature.cardorderv2.common.data.network.CardOrderApi.class);
    // The lookups run in the constructor's parameter order, API first and storage second, and are
    // passed positionally in that order.
    CardShowcaseStorage cardShowcaseStorage = targetScope.getInstance(CardShowcaseStorage.class);
    return new CardShowcaseDataRepository(cardOrderApi
        , cardShowcaseStorage
    );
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
