/*
 * Supplies FeaturesVersionsStorageImpl with a SharedPreferences instance resolved from the scope
 * Toothpick passes in. It mirrors the FeaturesVersionStorage factory in the same package, with the
 * same single dependency, the same false flags and the same pass-through target scope, so each
 * request creates a separate instance.
 */
package com.zalsavel.feature.migration.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class FeaturesVersionsStorageImpl__Factory implements Factory<FeaturesVersionsStorageImpl> {
  @Override
  public FeaturesVersionsStorageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope cannot provide SharedPreferences, this lookup fails and no storage is made.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    return new FeaturesVersionsStorageImpl(sharedPreferences
    );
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
