/*
 * Builds a GeolocationFeatureImpl around a GeolocationSlideScope resolved from the requesting
 * scope. getTargetScope returns that same scope, and all five flags are false, so this factory
 * does not cache the feature.
 */
package com.zalsavel.feature.geolocation;

import com.zalsavel.feature.geolocation.sliderwidget.di.GeolocationSlideScope;

import toothpick.Factory;
import toothpick.Scope;

public final class GeolocationFeatureImpl__Factory implements Factory<GeolocationFeatureImpl> {
  @Override
  public GeolocationFeatureImpl createInstance(Scope scope) {
    // The slide scope is fetched by its class, so whatever the scope chain binds to
    // GeolocationSlideScope is handed to the feature.
    GeolocationSlideScope geolocationSlideScope = getTargetScope(scope).getInstance(GeolocationSlideScope.class);
    return new GeolocationFeatureImpl(geolocationSlideScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
