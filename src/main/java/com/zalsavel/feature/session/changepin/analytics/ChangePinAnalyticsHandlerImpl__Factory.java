/*
 * Builds ChangePinAnalyticsHandlerImpl for the Toothpick injector by taking its single Analytics
 * dependency from the scope it is asked from. The remaining methods tell Toothpick that the class
 * carries no scope, singleton or releasable marker, so this factory sets no caching rule.
 */
package com.zalsavel.feature.session.changepin.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePinAnalyticsHandlerImpl__Factory implements Factory<ChangePinAnalyticsHandlerImpl> {
  @Override
  public ChangePinAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved from the same scope that was passed in, because getTargetScope returns that scope
    // unchanged.
    Analytics param1 = (Analytics) targetScope.getInstance(Analytics.class);
    return new ChangePinAnalyticsHandlerImpl(param1);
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
