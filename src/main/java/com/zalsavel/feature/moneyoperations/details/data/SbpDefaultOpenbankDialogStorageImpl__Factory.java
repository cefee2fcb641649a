/*
 * Builds SbpDefaultOpenbankDialogStorageImpl for Toothpick from a SharedPreferences and a
 * SessionMemory, both taken from the requesting scope. The flag methods report no scope, singleton
 * or releasable annotations.
 */
package com.zalsavel.feature.moneyoperations.details.data;

import android.content.SharedPreferences;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpDefaultOpenbankDialogStorageImpl__Factory implements Factory<SbpDefaultOpenbankDialogStorageImpl> {
  @Override
  public SbpDefaultOpenbankDialogStorageImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup uses the name "user_preferences", so it only matches a SharedPreferences binding
    // registered under exactly that name. An unnamed SharedPreferences binding does not satisfy
    // it.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class, "user_preferences");
    SessionMemory sessionMemory = targetScope.getInstance(SessionMemory.class);
    return new SbpDefaultOpenbankDialogStorageImpl(sharedPreferences, sessionMemory);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
