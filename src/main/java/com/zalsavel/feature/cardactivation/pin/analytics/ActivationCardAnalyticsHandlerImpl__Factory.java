/*
 * Supplies ActivationCardAnalyticsHandlerImpl to Toothpick by resolving the Analytics dependency
 * in the scope passed in and constructing the handler with it.
 */
package com.zalsavel.feature.cardactivation.pin.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ActivationCardAnalyticsHandlerImpl__Factory implements Factory<ActivationCardAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public ActivationCardAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Analytics param1 = targetScope.getInstance(Analytics.class);
    return new ActivationCardAnalyticsHandlerImpl(param1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags here are false: the handler is not marked singleton or releasable, so each
   * resolution through this factory creates a new handler wrapping whatever Analytics the scope
   * provides.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
