/*
 * Assembles a DropRegistrationInteractor for Toothpick from five dependencies resolved in the
 * calling scope: a named SharedPreferences, RegisteredStorage, RegistrationStorage,
 * SelectedPointStorage and PinSaltStorage. Each lookup feeds one constructor argument in order,
 * and all flag methods return false.
 */
package com.zalsavel.feature.registration.common.domain;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of DropRegistrationInteractor, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class DropRegistrationInteractor__Factory implements Factory<com.zalsavel.feature.registration.common.domain.DropRegistrationInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.domain.DropRegistrationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name "user_preferences" limits the lookup to a SharedPreferences bound under exactly
    // that name, so an unnamed SharedPreferences binding does not satisfy it.
    android.content.SharedPreferences param1 = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    com.zalsavel.legacy.data.storage.RegisteredStorage param2 = targetScope.getInstance(com.zalsavel.legacy.data.storage.RegisteredStorage.class);
    com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage param3 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.storage.RegistrationStorage.class);
    com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage param4 = targetScope.getInstance(com.zalsavel.feature.data.storage.bankpoints.SelectedPointStorage.class);
    com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage param5 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.storage.PinSaltStorage.class);
    // The five values are passed by position in the order they were fetched, which must match the
    // constructor's parameter list.
    return new com.zalsavel.feature.registration.common.domain.DropRegistrationInteractor(param1, param2, param3, param4, param5);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false tells Toothpick the class has no scope annotation, which is why getTargetScope
   * can hand back the caller's scope unchanged.
   */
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
