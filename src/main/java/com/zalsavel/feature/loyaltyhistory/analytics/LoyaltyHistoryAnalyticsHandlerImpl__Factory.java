/*
 * A Toothpick factory that creates LoyaltyHistoryAnalyticsHandlerImpl. createInstance resolves the
 * Analytics dependency from the scope it is given and hands it to the constructor. getTargetScope
 * leaves that scope unchanged, and all singleton, scope and releasable flags report false.
 */
package com.zalsavel.feature.loyaltyhistory.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandlerImpl> {
  @Override public com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandlerImpl createInstance(
      Scope scope) {
    // Analytics is looked up in the caller's own scope, because getTargetScope returns its
    // argument.
    Object param = ((Scope) getTargetScope(scope)).getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.loyaltyhistory.analytics.LoyaltyHistoryAnalyticsHandlerImpl((com.zalsavel.analytics.api.Analytics)param);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
