/*
 * Toothpick factory that creates a ClosedCreditInsurancePreferencesStorage around a
 * SharedPreferences instance looked up from the given scope. All annotation flags are false and
 * the target scope is the one passed in, so each call builds a new storage and the factory caches
 * nothing.
 */
package com.zalsavel.feature.credit.insurance.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class ClosedCreditInsurancePreferencesStorage__Factory implements Factory<ClosedCreditInsurancePreferencesStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public ClosedCreditInsurancePreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the name "user_preferences", so only a SharedPreferences bound under that
    // name satisfies it.
    SharedPreferences preferences = targetScope.getInstance(SharedPreferences.class, "user_preferences");
    return new ClosedCreditInsurancePreferencesStorage(preferences);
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
  public Scope getTargetScope(Scope scope) {
    return scope;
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
