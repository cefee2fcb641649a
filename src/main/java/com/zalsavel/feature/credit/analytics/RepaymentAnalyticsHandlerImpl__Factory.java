/*
 * Creates a RepaymentAnalyticsHandlerImpl by resolving Analytics from the requesting scope and
 * passing it in. Since every annotation flag returns false, Toothpick builds a new handler for
 * each request.
 */
package com.zalsavel.feature.credit.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class RepaymentAnalyticsHandlerImpl__Factory implements Factory<RepaymentAnalyticsHandlerImpl> {
  @Override @SuppressWarnings("unchecked")
  public RepaymentAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Analytics is requested by type, so the handler receives whatever the scope binds to that
    // type.
    Analytics analytics = (Analytics) targetScope.getInstance(Analytics.class);
    return new RepaymentAnalyticsHandlerImpl(analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
