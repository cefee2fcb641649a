/*
 * Builds a LoyaltySpendBonusesAnalyticsHandlerImpl for Toothpick by resolving Analytics from the
 * scope passed to createInstance and handing it to the constructor. The flag methods all report
 * false, so the handler is neither scoped nor a singleton.
 */
package com.zalsavel.feature.spendbonuses.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltySpendBonusesAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.spendbonuses.analytics.LoyaltySpendBonusesAnalyticsHandlerImpl> {

  @Override
  public com.zalsavel.feature.spendbonuses.analytics.LoyaltySpendBonusesAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If this lookup throws, the constructor is not reached.
    com.zalsavel.analytics.api.Analytics analytics = (com.zalsavel.analytics.api.Analytics) targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.spendbonuses.analytics.LoyaltySpendBonusesAnalyticsHandlerImpl(analytics);
  }

  /**
   * Returning the argument unchanged keeps every lookup in the scope that requested the handler.
   */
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
