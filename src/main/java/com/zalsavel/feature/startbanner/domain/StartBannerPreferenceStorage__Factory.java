/*
 * Supplies Toothpick with a StartBannerPreferenceStorage backed by a named SharedPreferences
 * instance from the requesting scope. Nothing is marked scoped or singleton, so each request
 * constructs a new storage wrapper around that preferences object.
 */
package com.zalsavel.feature.startbanner.domain;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class StartBannerPreferenceStorage__Factory implements Factory<StartBannerPreferenceStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public StartBannerPreferenceStorage createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The name "app_preferences" selects a named binding, and an unnamed SharedPreferences binding
    // will not satisfy this lookup. The scope chain must provide one under exactly this name.
    SharedPreferences appPreferences = currentScope.getInstance(SharedPreferences.class, "app_preferences");
    return new StartBannerPreferenceStorage(appPreferences);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
