/*
 * Builds ChangeBackgroundAnalyticsHandlerImpl for the Toothpick injector. It resolves the single
 * Analytics dependency from the scope it is given and passes it to the constructor.
 */
package com.zalsavel.feature.changebackground.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangeBackgroundAnalyticsHandlerImpl__Factory implements Factory<ChangeBackgroundAnalyticsHandlerImpl> {
  @Override
  public ChangeBackgroundAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.analytics.api.Analytics analytics = targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new ChangeBackgroundAnalyticsHandlerImpl(analytics
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation checks answer false, so Toothpick ties the handler to no scope and keeps
   * no shared or releasable instance of it.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
