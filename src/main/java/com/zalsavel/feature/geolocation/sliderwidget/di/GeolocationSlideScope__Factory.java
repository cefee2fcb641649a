/*
 * Creates a GeolocationSlideScope for Toothpick, handing it the Scope instance that the requesting
 * scope resolves for Scope.class as its parent.
 */
package com.zalsavel.feature.geolocation.sliderwidget.di;

import toothpick.Factory;
import toothpick.Scope;

public final class GeolocationSlideScope__Factory implements Factory<GeolocationSlideScope> {
  @Override
  public GeolocationSlideScope createInstance(Scope scope) {
    // The Scope obtained here is what the new object receives as its parent, so it depends
    // entirely on how the requesting scope resolves Scope.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new GeolocationSlideScope(parentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags report false.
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

}
