/*
 * Builds ClosedInsurancePreferencesStorage around a SharedPreferences instance taken from the
 * incoming scope. The flag methods all return false, so each request yields a new storage object,
 * while the preferences themselves come from the named binding resolved below.
 */
package com.zalsavel.feature.credits.data;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("all")
public final class ClosedInsurancePreferencesStorage__Factory implements Factory<ClosedInsurancePreferencesStorage> {
  @Override
  @SuppressWarnings({"unchecked", "ReplaceLambdaWithMethodReference", "TypeParameterUnusedInFormals", "deprecation"})
  public ClosedInsurancePreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is qualified by the name "user_preferences", so only a SharedPreferences bound
    // under that exact name satisfies it. An unnamed SharedPreferences binding is not used here.
    android.content.SharedPreferences sharedPreferences = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new ClosedInsurancePreferencesStorage(sharedPreferences);        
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
