/*
 * Builds a PinSaltDataStorage for Toothpick over a SharedPreferences picked by name from the scope
 * passed in. Each call creates a new storage object, and all annotation flags are false.
 */
package com.zalsavel.feature.registration.common.data.storage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of PinSaltDataStorage, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class PinSaltDataStorage__Factory implements Factory<com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name user_preferences selects one named SharedPreferences binding; a lookup by class
    // alone would ask for the unnamed binding instead. RegistrationDataStorage__Factory asks for
    // the same name.
    android.content.SharedPreferences param1 = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new com.zalsavel.feature.registration.common.data.storage.PinSaltDataStorage(param1);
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
