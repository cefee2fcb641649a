/*
 * Builds IntroVersionPreferencesStorage for Toothpick from a named SharedPreferences instance
 * taken from the requested scope. The scope is used as given and every annotation flag is false,
 * so no caching or scope binding is declared here.
 */
package com.zalsavel.feature.intro.data;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of IntroVersionPreferencesStorage, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class IntroVersionPreferencesStorage__Factory implements Factory<com.zalsavel.feature.intro.data.IntroVersionPreferencesStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.intro.data.IntroVersionPreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the type and the name app_preferences together, so an unnamed
    // SharedPreferences binding does not satisfy it. The named binding must exist in this scope or
    // an ancestor.
    android.content.SharedPreferences param1 = targetScope.getInstance(android.content.SharedPreferences.class, "app_preferences");
    return new com.zalsavel.feature.intro.data.IntroVersionPreferencesStorage(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
