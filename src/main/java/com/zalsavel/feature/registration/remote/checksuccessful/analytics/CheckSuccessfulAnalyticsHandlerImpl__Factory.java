/*
 * Lets Toothpick build a CheckSuccessfulAnalyticsHandlerImpl by resolving an Analytics instance
 * from the requesting scope and passing it to the constructor; since every flag method returns
 * false, no instance is kept and each request creates a new handler.
 */
package com.zalsavel.feature.registration.remote.checksuccessful.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CheckSuccessfulAnalyticsHandlerImpl__Factory implements Factory<CheckSuccessfulAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public CheckSuccessfulAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Analytics is looked up by class alone, so whatever binding the scope chain provides for it
    // is used.
    Analytics param1 = (Analytics) targetScope.getInstance(Analytics.class);
    return new CheckSuccessfulAnalyticsHandlerImpl(param1
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
