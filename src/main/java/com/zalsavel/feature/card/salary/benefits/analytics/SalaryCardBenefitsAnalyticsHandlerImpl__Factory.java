/*
 * Creates a SalaryCardBenefitsAnalyticsHandlerImpl around the Analytics instance found in the
 * requesting scope. With no annotation flags set, each request builds a new handler, while the
 * Analytics object it wraps is whatever that scope's binding provides.
 */
package com.zalsavel.feature.card.salary.benefits.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class SalaryCardBenefitsAnalyticsHandlerImpl__Factory implements Factory<SalaryCardBenefitsAnalyticsHandlerImpl> {
  @Override
  public SalaryCardBenefitsAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Analytics is resolved by its declared type, so which implementation receives the events is
    // decided by the scope's bindings, not here.
    com.zalsavel.analytics.api.Analytics analytics = (com.zalsavel.analytics.api.Analytics)targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new SalaryCardBenefitsAnalyticsHandlerImpl(analytics);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  // Returning the given scope means the Analytics lookup starts in the requesting scope and can
  // fall back to its ancestors.
  @Override
  public toothpick.Scope getTargetScope(toothpick.Scope scope) {
    return scope;
  }
}
