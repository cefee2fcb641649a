/*
 * Builds a CheckDocumentsAnalyticsHandlerImpl for Toothpick by fetching an Analytics instance from
 * the requesting scope and passing it to the constructor. Each call creates a new handler, and
 * every annotation check returns false, so this factory asks the container for no caching or
 * releasing.
 */
package com.zalsavel.feature.registration.remote.checkdocuments.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class CheckDocumentsAnalyticsHandlerImpl__Factory implements Factory<CheckDocumentsAnalyticsHandlerImpl> {
  @Override
  public CheckDocumentsAnalyticsHandlerImpl createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, the Analytics lookup runs in the same
    // scope that asked for the handler.
    Scope targetScope = getTargetScope(scope);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new CheckDocumentsAnalyticsHandlerImpl(analytics);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
