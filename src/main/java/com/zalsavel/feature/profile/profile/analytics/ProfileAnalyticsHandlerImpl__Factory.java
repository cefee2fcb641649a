/*
 * Builds a ProfileAnalyticsHandlerImpl for the Toothpick injector by resolving the Analytics
 * dependency from the requesting scope and passing it to the constructor. No scope or singleton
 * flag is set, so each injection gets its own handler. Handlers may still share one Analytics if
 * that binding is cached.
 */
package com.zalsavel.feature.profile.profile.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ProfileAnalyticsHandlerImpl__Factory implements Factory<ProfileAnalyticsHandlerImpl> {
  @Override
  public ProfileAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope toothpickInjectorTargetScope = getTargetScope(scope);
    com.zalsavel.analytics.api.Analytics _com_zalsavel_analytics_api_Analytics =
        toothpickInjectorTargetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new ProfileAnalyticsHandlerImpl(_com_zalsavel_analytics_api_Analytics);
  }

  @Override
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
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
