/*
 * Builds a RemoteRegistrationFormAnalyticsHandlerImpl for Toothpick. It takes the one dependency,
 * an Analytics instance, from the scope that asked for it and passes it to the constructor. Every
 * annotation flag returns false, so no singleton or scope caching is declared and each request
 * makes a new handler.
 */
package com.zalsavel.feature.registration.remote.form.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class RemoteRegistrationFormAnalyticsHandlerImpl__Factory implements Factory<RemoteRegistrationFormAnalyticsHandlerImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public RemoteRegistrationFormAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by type with no name, so whichever unnamed Analytics binding the scope
    // resolves is used.
    Analytics analytics = targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new RemoteRegistrationFormAnalyticsHandlerImpl(analytics
    );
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
}
