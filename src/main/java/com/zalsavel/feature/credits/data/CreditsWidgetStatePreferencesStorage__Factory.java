/*
 * Builds CreditsWidgetStatePreferencesStorage around the SharedPreferences bound under the name
 * "user_preferences" in the incoming scope. The flag methods all return false, so Toothpick makes
 * a new storage per request rather than keeping a singleton.
 */
package com.zalsavel.feature.credits.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class CreditsWidgetStatePreferencesStorage__Factory implements Factory<CreditsWidgetStatePreferencesStorage> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public CreditsWidgetStatePreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // ClosedInsurancePreferencesStorage__Factory uses the same named lookup, so both storages
    // resolve their preferences through one "user_preferences" binding.
    android.content.SharedPreferences sharedPreferences = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new CreditsWidgetStatePreferencesStorage(sharedPreferences);        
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

}
