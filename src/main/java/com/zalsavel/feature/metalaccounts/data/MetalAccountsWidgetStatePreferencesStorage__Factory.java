/*
 * Creates MetalAccountsWidgetStatePreferencesStorage instances for Toothpick by resolving the
 * SharedPreferences bound under the name user_preferences and passing them to the constructor.
 */
package com.zalsavel.feature.metalaccounts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountsWidgetStatePreferencesStorage__Factory implements Factory<MetalAccountsWidgetStatePreferencesStorage> {
  @Override
  public MetalAccountsWidgetStatePreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup is by type plus name, so only a SharedPreferences binding registered under
    // exactly this name satisfies it. An unnamed SharedPreferences binding does not match.
    android.content.SharedPreferences sharedPreferences0 = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new MetalAccountsWidgetStatePreferencesStorage(sharedPreferences0
    );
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
return scope;  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
