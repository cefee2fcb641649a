/*
 * Creates a FingerprintStorageImpl around a SharedPreferences taken from the requesting scope. The
 * false flags keep Toothpick from treating the result as a singleton.
 */
package com.zalsavel.feature.fingerprint.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class FingerprintStorageImpl__Factory implements Factory<FingerprintStorageImpl> {
  @Override
  public FingerprintStorageImpl createInstance(Scope scope) {
    // The lookup is qualified by the name user_preferences, so only a SharedPreferences bound
    // under that name satisfies it, not an unnamed binding.
    SharedPreferences sharedPreferences = getTargetScope(scope).getInstance(SharedPreferences.class, "user_preferences");
    return new FingerprintStorageImpl(sharedPreferences);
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
}
