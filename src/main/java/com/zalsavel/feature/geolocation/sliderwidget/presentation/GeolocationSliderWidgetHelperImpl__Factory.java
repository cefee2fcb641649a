/*
 * Builds GeolocationSliderWidgetHelperImpl for Toothpick from four dependencies in the requesting
 * scope: the FragmentActivity, an ActivityDelegateHelper, a GeolocationSliderWidgetNavigator and a
 * ResourceReader. Because it needs a FragmentActivity, it can only be created in a scope where an
 * activity can be resolved. The navigator is requested by interface type, whose implementation has
 * its own factory below.
 */
package com.zalsavel.feature.geolocation.sliderwidget.presentation;

import androidx.fragment.app.FragmentActivity;

import com.zalsavel.base.presentation.activity.delegate.ActivityDelegateHelper;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class GeolocationSliderWidgetHelperImpl__Factory implements Factory<GeolocationSliderWidgetHelperImpl> {
  @Override
  public GeolocationSliderWidgetHelperImpl createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so all four lookups happen there.
    Scope targetScope = getTargetScope(scope);
    FragmentActivity activity = targetScope.getInstance(FragmentActivity.class);
    ActivityDelegateHelper activityDelegateHelper = targetScope.getInstance(ActivityDelegateHelper.class);
    // The navigator is resolved by its interface, so whatever the scope binds to
    // GeolocationSliderWidgetNavigator is what the helper receives.
    GeolocationSliderWidgetNavigator geolocationSliderWidgetNavigator = targetScope.getInstance(GeolocationSliderWidgetNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Arguments follow the constructor order: activity, delegate helper, navigator, resource
    // reader.
    return new GeolocationSliderWidgetHelperImpl(activity, activityDelegateHelper, geolocationSliderWidgetNavigator, resourceReader);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false.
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
