/*
 * Builds a new RemoteRegistrationStepsAnalyticsHandlerImpl from the Analytics instance found in
 * the requesting scope. getTargetScope hands back its argument and no annotation flag is set, so
 * Toothpick resolves the dependency where the request came from and is not asked to cache or scope
 * the handler.
 */
package com.zalsavel.feature.registration.remote.steps.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class RemoteRegistrationStepsAnalyticsHandlerImpl__Factory implements Factory<com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandlerImpl createInstance(
      Scope scope) {
    // If Analytics cannot be resolved from this scope or its ancestors, getInstance fails and no
    // handler is constructed.
    com.zalsavel.analytics.api.Analytics instance = (com.zalsavel.analytics.api.Analytics) getTargetScope(scope).getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new com.zalsavel.feature.registration.remote.steps.analytics.RemoteRegistrationStepsAnalyticsHandlerImpl(instance);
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
