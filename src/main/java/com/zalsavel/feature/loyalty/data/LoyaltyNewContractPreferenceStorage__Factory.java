/*
 * Builds a LoyaltyNewContractPreferenceStorage for Toothpick around a named SharedPreferences from
 * the requesting scope. All flag methods return false, so the factory declares no scope, singleton
 * or releasable binding.
 */
package com.zalsavel.feature.loyalty.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyNewContractPreferenceStorage__Factory implements Factory<LoyaltyNewContractPreferenceStorage> {
  @Override
  public LoyaltyNewContractPreferenceStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Requests the same named key as the intro preference storage factory, so both storages
    // resolve through one "user_preferences" binding.
    SharedPreferences param1 = (SharedPreferences) targetScope.getInstance(SharedPreferences.class, "user_preferences");
    return new LoyaltyNewContractPreferenceStorage(param1);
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
