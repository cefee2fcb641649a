/*
 * Builds a CardAnalyticsHandlerImpl for Toothpick by resolving an Analytics instance from the
 * scope passed to createInstance and giving it to the constructor. Every flag method returns
 * false, so Toothpick treats the handler as unscoped and not as a singleton.
 */
package com.zalsavel.feature.card.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CardAnalyticsHandlerImpl__Factory implements Factory<CardAnalyticsHandlerImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public CardAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by type alone, with no name qualifier, so it matches the scope's unnamed
    // Analytics binding.
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new CardAnalyticsHandlerImpl(
       analytics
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
