/*
 * Creates GooglePayPublicKeyDataStorage for Toothpick around a named SharedPreferences taken from
 * the requesting scope. Unlike a plain type lookup, the binding is chosen by type plus name. Every
 * flag method returns false, so no instance is cached and each injection builds a new storage over
 * the same preferences binding.
 */
package com.zalsavel.feature.data.storage.googlepay;

import toothpick.Factory;
import toothpick.Scope;

public final class GooglePayPublicKeyDataStorage__Factory implements Factory<GooglePayPublicKeyDataStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public GooglePayPublicKeyDataStorage createInstance(Scope scope) {
    // Only a SharedPreferences bound under exactly the name "app_preferences" satisfies this
    // lookup; an unnamed SharedPreferences binding does not.
    android.content.SharedPreferences sharedPreferences = (android.content.SharedPreferences) getTargetScope(scope).getInstance(android.content.SharedPreferences.class, "app_preferences");
    com.zalsavel.feature.data.storage.googlepay.GooglePayPublicKeyDataStorage googlePayPublicKeyDataStorage = new com.zalsavel.feature.data.storage.googlepay.GooglePayPublicKeyDataStorage(sharedPreferences);
    return googlePayPublicKeyDataStorage;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
