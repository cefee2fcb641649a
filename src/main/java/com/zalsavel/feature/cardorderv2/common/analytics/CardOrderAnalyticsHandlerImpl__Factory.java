/*
 * Produces CardOrderAnalyticsHandlerImpl for Toothpick, giving it the Analytics instance bound in
 * the requesting scope. The factory is typed to the implementation class, so a request for any
 * other type reaches it only through a scope binding to this class, and each call builds a new
 * handler.
 */
package com.zalsavel.feature.cardorderv2.common.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderAnalyticsHandlerImpl__Factory implements Factory<CardOrderAnalyticsHandlerImpl> {
  @Override
  public CardOrderAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new CardOrderAnalyticsHandlerImpl(analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
