/*
 * Builds a SalaryCardFormAnalyticsHandlerImpl for Toothpick by resolving its single Analytics
 * dependency from the requesting scope and passing it to the constructor. Every flag is false, so
 * the result is not scoped or kept as a singleton.
 */
package com.zalsavel.feature.card.salary.form.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link SalaryCardFormAnalyticsHandlerImpl}: each constructor argument is looked up in the given scope.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class SalaryCardFormAnalyticsHandlerImpl__Factory implements Factory<SalaryCardFormAnalyticsHandlerImpl> {
  @Override
  public SalaryCardFormAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The implementation comes from whatever the scope binds to the Analytics type, so the handler
    // reports through that binding.
    com.zalsavel.analytics.api.Analytics analytics = targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new SalaryCardFormAnalyticsHandlerImpl(analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
