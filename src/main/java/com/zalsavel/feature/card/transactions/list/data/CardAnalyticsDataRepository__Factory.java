/*
 * Creates a CardAnalyticsDataRepository by resolving a CardTransactionsApi and a
 * CardAnalyticsCategoriesStorage from the requesting scope and handing both to the constructor in
 * that order. getTargetScope returns the scope passed in, so both lookups go to the same scope.
 * Every flag method returns false, which leaves caching and release decisions to the bindings
 * rather than to this factory.
 */
package com.zalsavel.feature.card.transactions.list.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CardAnalyticsDataRepository__Factory implements Factory<CardAnalyticsDataRepository> {

  @Override
  public CardAnalyticsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi cardTransactionsApi = (com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi)targetScope.getInstance(com.zalsavel.feature.card.transactions.data.network.CardTransactionsApi.class);
    // The storage is requested by its interface type, so whichever implementation the scope binds
    // to CardAnalyticsCategoriesStorage is injected here.
    com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsCategoriesStorage storage = (com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsCategoriesStorage)targetScope.getInstance(com.zalsavel.feature.card.transactions.list.domain.analytics.CardAnalyticsCategoriesStorage.class);
    return new CardAnalyticsDataRepository(cardTransactionsApi, storage);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
