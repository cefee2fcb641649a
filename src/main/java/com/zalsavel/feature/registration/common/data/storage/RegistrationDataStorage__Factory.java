/*
 * Supplies Toothpick with RegistrationDataStorage objects built from two named SharedPreferences
 * and a SessionMemory, all resolved from the caller's scope. Each call constructs a new storage,
 * and the false flags leave it unscoped.
 */
package com.zalsavel.feature.registration.common.data.storage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of RegistrationDataStorage, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class RegistrationDataStorage__Factory implements Factory<com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The two SharedPreferences share one type and differ only by name: app_preferences goes first
    // and user_preferences second. Swapping the names would still compile but hand the constructor
    // the wrong preferences.
    android.content.SharedPreferences param1 = targetScope.getInstance(android.content.SharedPreferences.class, "app_preferences");
    android.content.SharedPreferences param2 = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    // SessionMemory is looked up by class alone, unlike the two named preferences above.
    com.zalsavel.base.data.storage.SessionMemory param3 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.registration.common.data.storage.RegistrationDataStorage(param1, param2, param3);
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
