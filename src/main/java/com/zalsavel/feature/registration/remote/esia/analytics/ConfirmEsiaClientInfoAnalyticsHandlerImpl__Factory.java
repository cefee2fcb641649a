/*
 * Builds a ConfirmEsiaClientInfoAnalyticsHandlerImpl for Toothpick by looking up its single
 * Analytics dependency in the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.registration.remote.esia.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ConfirmEsiaClientInfoAnalyticsHandlerImpl__Factory implements Factory<ConfirmEsiaClientInfoAnalyticsHandlerImpl> {
  @Override
  public ConfirmEsiaClientInfoAnalyticsHandlerImpl createInstance(Scope scope) {
    Analytics analytics = getTargetScope(scope).getInstance(Analytics.class);
    return new ConfirmEsiaClientInfoAnalyticsHandlerImpl(analytics);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as is, so Analytics must be bound there or in one of its parent
    // scopes.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All five annotation flags return false, so Toothpick applies no singleton, releasable or
    // scope-bound caching to the instance.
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
