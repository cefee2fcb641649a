/*
 * Creates GeolocationSliderWidgetNavigatorImpl for Toothpick by resolving the FragmentActivity
 * from the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation;

import androidx.fragment.app.FragmentActivity;

import toothpick.Factory;
import toothpick.Scope;

public final class GeolocationSliderWidgetNavigatorImpl__Factory implements Factory<GeolocationSliderWidgetNavigatorImpl> {
  @Override
  public GeolocationSliderWidgetNavigatorImpl createInstance(Scope scope) {
    // This lookup requires a FragmentActivity to be resolvable from the requesting scope, which
    // limits where the navigator can be built.
    FragmentActivity fragmentActivity = getTargetScope(scope).getInstance(FragmentActivity.class);
    return new GeolocationSliderWidgetNavigatorImpl(fragmentActivity);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so no scoping or singleton behaviour is declared here.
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
