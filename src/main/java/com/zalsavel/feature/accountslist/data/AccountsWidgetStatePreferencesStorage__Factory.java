/*
 * Builds an AccountsWidgetStatePreferencesStorage for Toothpick. It resolves a SharedPreferences
 * bound under a name and passes it to the constructor. The false annotation answers leave each
 * instance unscoped.
 */
package com.zalsavel.feature.accountslist.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AccountsWidgetStatePreferencesStorage__Factory implements Factory<AccountsWidgetStatePreferencesStorage> {

  @Override
  public AccountsWidgetStatePreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name argument picks one named binding. An unnamed SharedPreferences binding, or one
    // under a different name, does not satisfy this lookup.
    SharedPreferences params0 = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new AccountsWidgetStatePreferencesStorage(params0);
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
  public Scope getTargetScope(Scope rootScope) {
    return rootScope;
  }
}
