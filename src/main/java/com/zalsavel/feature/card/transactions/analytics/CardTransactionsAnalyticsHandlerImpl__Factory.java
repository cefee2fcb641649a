/*
 * Toothpick factory that builds a CardTransactionsAnalyticsHandlerImpl. It pulls the Analytics
 * instance from the requesting scope and passes it to the constructor. All annotation flags are
 * false, so the product is not bound to a scope.
 */
package com.zalsavel.feature.card.transactions.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CardTransactionsAnalyticsHandlerImpl__Factory implements Factory<CardTransactionsAnalyticsHandlerImpl> {
  @Override
  public CardTransactionsAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new CardTransactionsAnalyticsHandlerImpl(analytics);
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
    // Using the given scope unchanged means the Analytics binding must be reachable from whichever
    // scope requests the handler.
    return scope;
  }
}
