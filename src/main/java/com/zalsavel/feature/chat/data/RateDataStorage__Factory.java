/*
 * Lets the Toothpick injector build a RateDataStorage over the SharedPreferences bound as
 * app_preferences.
 */
package com.zalsavel.feature.chat.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class RateDataStorage__Factory implements Factory<RateDataStorage> {
  @Override
  public RateDataStorage createInstance(Scope scope) {
    // The name must match the app_preferences binding exactly; an unnamed SharedPreferences
    // binding is a separate entry and would not be returned here.
    SharedPreferences preferences = getTargetScope(scope).getInstance(SharedPreferences.class, "app_preferences");
    return new RateDataStorage(preferences);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
