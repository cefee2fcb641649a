/*
 * Builds a new RemoteRegistrationAnalyticsHandlerImpl for Toothpick from the Analytics instance
 * resolved in the requesting scope. Because getTargetScope returns its argument and every
 * annotation flag is false, the dependency is looked up in the caller's scope, and the factory
 * reports no caching or scope binding for the result.
 */
package com.zalsavel.feature.registration.remote.main.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoteRegistrationAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandlerImpl createInstance(Scope scope) {
    // If Analytics cannot be resolved from this scope or its parents, getInstance fails and the
    // constructor below is never reached.
    com.zalsavel.analytics.api.Analytics instance = (com.zalsavel.analytics.api.Analytics) getTargetScope(scope).getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.registration.remote.main.analytics.RemoteRegistrationAnalyticsHandlerImpl(instance);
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
