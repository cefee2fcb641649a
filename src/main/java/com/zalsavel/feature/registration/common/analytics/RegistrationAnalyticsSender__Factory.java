/*
 * Supplies Toothpick with a RegistrationAnalyticsSender built from an AnalyticsSender and an
 * Analytics, both fetched by class from the scope passed in. createInstance always calls the
 * constructor, so each call gives a fresh sender. The false flags leave it unscoped.
 */
package com.zalsavel.feature.registration.common.analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RegistrationAnalyticsSender, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RegistrationAnalyticsSender__Factory implements Factory<com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsSender> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two lookups do not depend on each other. Their order only decides which missing binding
    // is reported first.
    com.zalsavel.legacy.app.analytics.AnalyticsSender param1 = targetScope.getInstance(com.zalsavel.legacy.app.analytics.AnalyticsSender.class);
    com.zalsavel.analytics.api.Analytics param2 = targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsSender(param1, param2);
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
