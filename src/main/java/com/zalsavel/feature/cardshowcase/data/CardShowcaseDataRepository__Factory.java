/*
 * A Toothpick factory that builds a CardShowcaseDataRepository from a PromoCardsStorage and a
 * PublicApi, both looked up in the scope it is given. Each call to createInstance constructs a new
 * repository. Every annotation query returns false, so Toothpick gives this binding no singleton,
 * releasable or scope rule.
 */
package com.zalsavel.feature.cardshowcase.data;

import com.zalsavel.feature.cardshowcase.domain.PromoCardsStorage;
import com.zalsavel.legacy.data.network.api.PublicApi;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseDataRepository__Factory implements Factory<CardShowcaseDataRepository> {
  @Override
  public CardShowcaseDataRepository createInstance(Scope scope) {
    // Dependencies are looked up in the scope that was passed in, because getTargetScope returns
    // it unchanged.
    Scope targetScope = getTargetScope(scope);
    PromoCardsStorage promoCardsStorage = targetScope.getInstance(PromoCardsStorage.class);
    PublicApi publicApi = targetScope.getInstance(PublicApi.class);
    return new CardShowcaseDataRepository(promoCardsStorage, publicApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all five flags false, no instance is cached by this factory's settings.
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
