/*
 * Creates an InsuranceAnalyticsHandlerImpl around the Analytics binding found in the requesting
 * scope. The false flags leave the handler unscoped and uncached, so each createInstance call
 * returns a separate one.
 */
package com.zalsavel.feature.credit.analytics.insurance;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "RedundantCast"})
public final class InsuranceAnalyticsHandlerImpl__Factory implements Factory<InsuranceAnalyticsHandlerImpl> {
  @Override @SuppressWarnings("unchecked")
  public InsuranceAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // A failed Analytics lookup aborts here, before any handler is constructed.
    Analytics analytics = (Analytics) targetScope.getInstance(Analytics.class);
    return new InsuranceAnalyticsHandlerImpl(analytics);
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
