/*
 * Creates FeaturesVersionStorage by obtaining a SharedPreferences instance from the requesting
 * Toothpick scope and passing it to the constructor. No scope, singleton or releasable flag is
 * set, so a new storage object is built for each request.
 */
package com.zalsavel.feature.migration.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class FeaturesVersionStorage__Factory implements Factory<FeaturesVersionStorage> {
  @Override
  public FeaturesVersionStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Android SharedPreferences, supplied by the scope rather than opened here.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class);
    return new FeaturesVersionStorage(sharedPreferences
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
