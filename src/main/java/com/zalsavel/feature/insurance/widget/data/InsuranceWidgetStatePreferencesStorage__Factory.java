/*
 * Builds an InsuranceWidgetStatePreferencesStorage for Toothpick. It resolves the
 * SharedPreferences bound under the name "user_preferences" in the requesting scope and passes it
 * to the constructor. Every annotation query answers false, so no scope, singleton or releasable
 * marking is reported.
 */
package com.zalsavel.feature.insurance.widget.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceWidgetStatePreferencesStorage__Factory implements Factory<InsuranceWidgetStatePreferencesStorage> {
  @Override
  public InsuranceWidgetStatePreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the name qualifier, so only a SharedPreferences binding with this exact name
    // satisfies it.
    SharedPreferences sharedpreferences = (SharedPreferences) targetScope.getInstance(SharedPreferences.class, "user_preferences");
    return new InsuranceWidgetStatePreferencesStorage(sharedpreferences);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
