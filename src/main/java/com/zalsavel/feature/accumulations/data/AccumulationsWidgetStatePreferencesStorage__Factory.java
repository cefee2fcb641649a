/*
 * Supplies AccumulationsWidgetStatePreferencesStorage to Toothpick by handing its constructor a
 * SharedPreferences instance bound under a name in the requesting scope; every annotation flag
 * method returns false.
 */
package com.zalsavel.feature.accumulations.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class AccumulationsWidgetStatePreferencesStorage__Factory
        implements Factory<AccumulationsWidgetStatePreferencesStorage> {
  @Override
  public AccumulationsWidgetStatePreferencesStorage createInstance(Scope scope) {
    // The lookup is by name, so only a SharedPreferences binding named "user_preferences" matches,
    // not an unnamed binding or one under another name.
    SharedPreferences sharedPreferences =
            getTargetScope(scope).getInstance(SharedPreferences.class,
            "user_preferences");
    return new AccumulationsWidgetStatePreferencesStorage(sharedPreferences);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
