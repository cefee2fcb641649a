/*
 * Creates an InvestmentsWidgetStatePreferencesStorage from a SharedPreferences instance looked up
 * in the calling scope. No scope, singleton or releasable flag is set, so each request builds a
 * fresh storage in whichever scope asks.
 */
package com.zalsavel.feature.investment.widget.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "rawtypes",
    "unchecked",
    "DefaultLocale"
})
public final class InvestmentsWidgetStatePreferencesStorage__Factory implements Factory<InvestmentsWidgetStatePreferencesStorage> {
  @Override
  public InvestmentsWidgetStatePreferencesStorage createInstance(Scope scope) {
    scope = getTargetScope(scope);
    // The lookup is keyed by both type and the name "user_preferences". Only a binding registered
    // under that name satisfies it, not an unnamed SharedPreferences binding.
    SharedPreferences sharedPreferences = scope.getInstance(SharedPreferences.class, "user_preferences");
    return new InvestmentsWidgetStatePreferencesStorage(sharedPreferences);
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
