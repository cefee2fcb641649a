/*
 * Builds a CardOfferDataRepository for the Toothpick dependency injector. createInstance pulls
 * four dependencies from the requesting scope and passes them to the constructor in this order:
 * the product-offer API, the card storage, the investment-note storage and the product-offer
 * storage. Every annotation flag answers false, so Toothpick keeps no shared copy and each request
 * builds a fresh repository.
 */
package com.zalsavel.feature.productoffer.data;

import com.zalsavel.feature.data.storage.card.CardsStorage;
import com.zalsavel.feature.data.storage.investment.InvestmentClientNotesStorage;
import com.zalsavel.feature.productoffer.data.storage.ProductOfferStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOfferDataRepository__Factory implements Factory<CardOfferDataRepository> {
  @Override
  public CardOfferDataRepository createInstance(Scope scope) {
    // getTargetScope hands back the caller's own scope, so each of the four dependencies must be
    // bound there or in one of its parent scopes.
    Scope toothpick_scope = getTargetScope(scope);
    ProductOfferApi productOfferApi = toothpick_scope.getInstance(ProductOfferApi.class);
    CardsStorage cardsStorage = toothpick_scope.<CardsStorage>getInstance(CardsStorage.class);
    InvestmentClientNotesStorage investmentClientNotesStorage = toothpick_scope.<InvestmentClientNotesStorage>getInstance(InvestmentClientNotesStorage.class);
    ProductOfferStorage productOfferStorage = toothpick_scope.<ProductOfferStorage>getInstance(ProductOfferStorage.class);
    CardOfferDataRepository cardOfferDataRepository = new CardOfferDataRepository(productOfferApi, cardsStorage, investmentClientNotesStorage, productOfferStorage);
    return cardOfferDataRepository;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
