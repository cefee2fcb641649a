/*
 * Builds CardCloseAnalyticsHandlerImpl for Toothpick by taking its single Analytics dependency
 * from the scope it is asked from and passing it to the constructor. The flag methods tell
 * Toothpick the class carries no scope, singleton or releasable annotation.
 */
package com.zalsavel.feature.cardclose.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseAnalyticsHandlerImpl__Factory implements Factory<CardCloseAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public CardCloseAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot supply Analytics, the lookup fails here and the constructor is never
    // reached.
    com.zalsavel.analytics.api.Analytics param1 = (com.zalsavel.analytics.api.Analytics) targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new CardCloseAnalyticsHandlerImpl(param1
    );
  }

  /**
   * Returning the argument unchanged means the Analytics lookup runs in whatever scope requested
   * the handler.
   */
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
