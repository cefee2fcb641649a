/*
 * Builds a LoyaltyIntroPreferenceStorage for Toothpick around a SharedPreferences instance looked
 * up by name. Every flag method returns false, so the factory declares no scope, singleton or
 * releasable binding.
 */
package com.zalsavel.feature.loyalty.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyIntroPreferenceStorage__Factory implements Factory<LoyaltyIntroPreferenceStorage> {
  @Override
  public LoyaltyIntroPreferenceStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is qualified by the name "user_preferences", so an unnamed SharedPreferences
    // binding does not satisfy it.
    SharedPreferences param1 = (SharedPreferences) targetScope.getInstance(SharedPreferences.class, "user_preferences");
    return new LoyaltyIntroPreferenceStorage(param1);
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
  public boolean hasScopeAnnotation() {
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
}
