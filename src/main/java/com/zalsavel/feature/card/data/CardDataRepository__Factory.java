/*
 * Builds a CardDataRepository for Toothpick from six dependencies: two session and card storages,
 * credit card details, delivery info, and two network APIs. All of them are resolved from the
 * scope passed to createInstance, because getTargetScope returns that scope unchanged. Every flag
 * method returns false, so this factory marks the repository as neither scoped nor a singleton.
 */
package com.zalsavel.feature.card.data;

import com.zalsavel.feature.card.data.network.CardApi;
import com.zalsavel.feature.data.storage.card.CardsStorage;
import com.zalsavel.feature.data.storage.card.CreditCardDetailsStorage;
import com.zalsavel.legacy.data.network.api.Api;
import com.zalsavel.legacy.data.storage.InMemorySessionStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDataRepository__Factory implements Factory<CardDataRepository> {
  @SuppressWarnings("unchecked")
  @Override
  public CardDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All six lookups finish before the constructor runs, and they are passed in constructor
    // parameter order. Adding a constructor parameter needs a matching lookup at the same position
    // here.
    InMemorySessionStorage sessionStorage = targetScope.getInstance(InMemorySessionStorage.class);
    CardsStorage cardsStorage = targetScope.getInstance(CardsStorage.class);
    CreditCardDetailsStorage creditCardDetailsStorage = targetScope.getInstance(CreditCardDetailsStorage.class);
    // CardDeliveryInfoStorage needs no import because it is declared in this same package.
    CardDeliveryInfoStorage cardDeliveryInfoStorage = targetScope.getInstance(CardDeliveryInfoStorage.class);
    Api api = targetScope.getInstance(Api.class);
    CardApi cardApi = targetScope.getInstance(CardApi.class);
    return new CardDataRepository(
       sessionStorage
        ,  cardsStorage
        ,  creditCardDetailsStorage
        ,  cardDeliveryInfoStorage
        ,  api
        ,  cardApi
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
