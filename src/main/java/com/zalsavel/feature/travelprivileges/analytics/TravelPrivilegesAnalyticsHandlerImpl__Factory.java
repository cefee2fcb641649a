/*
 * Builds a TravelPrivilegesAnalyticsHandlerImpl for the Toothpick injector by taking an Analytics
 * instance from the given scope and passing it to the constructor. Every annotation query answers
 * false, so nothing marks the handler as singleton, scoped or releasable, and createInstance
 * constructs a new handler on each call.
 */
package com.zalsavel.feature.travelprivileges.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class TravelPrivilegesAnalyticsHandlerImpl__Factory implements Factory<TravelPrivilegesAnalyticsHandlerImpl> {
  @Override
  public TravelPrivilegesAnalyticsHandlerImpl createInstance(Scope scope) {
    // The scope stays unchanged, so Analytics must be resolvable from the caller's scope or the
    // lookup fails before construction.
    Scope targetScope = getTargetScope(scope);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new TravelPrivilegesAnalyticsHandlerImpl(analytics);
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
