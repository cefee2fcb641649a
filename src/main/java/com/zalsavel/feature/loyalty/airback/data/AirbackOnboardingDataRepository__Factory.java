/*
 * Toothpick factory that builds AirbackOnboardingDataRepository from the onboarding API and the
 * shared preferences bound under the name app_preferences, both taken from the requesting scope;
 * its annotation queries all answer false, so no singleton, release or scope behaviour is declared
 * here.
 */
package com.zalsavel.feature.loyalty.airback.data;

import android.content.SharedPreferences;

import com.zalsavel.feature.loyalty.airback.data.network.AirbackOnboardingApi;

import toothpick.Factory;
import toothpick.Scope;

public final class AirbackOnboardingDataRepository__Factory implements Factory<AirbackOnboardingDataRepository> {
  @Override
  public AirbackOnboardingDataRepository createInstance(Scope scope) {
    scope = getTargetScope(scope);
    AirbackOnboardingApi airbackOnboardingApi = (AirbackOnboardingApi) scope.getInstance(AirbackOnboardingApi.class);
    // This is a named lookup, so the scope must hold a SharedPreferences binding under
    // app_preferences; an unnamed SharedPreferences binding is a different key and does not
    // satisfy it.
    SharedPreferences sharedPrefs_app_preferences = (SharedPreferences) scope.getInstance(SharedPreferences.class, "app_preferences");
    return new AirbackOnboardingDataRepository(airbackOnboardingApi
    , sharedPrefs_app_preferences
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
