/*
 * Builds AttachCardListWidgetStatePreferencesStorage around a SharedPreferences instance looked up
 * by name in the Toothpick scope. The caller's scope is kept and every annotation flag is false,
 * so each createInstance call yields a new storage object over whatever preferences the binding
 * supplies.
 */
package com.zalsavel.feature.attached.card.list.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class AttachCardListWidgetStatePreferencesStorage__Factory implements Factory<AttachCardListWidgetStatePreferencesStorage> {
  @Override
  public AttachCardListWidgetStatePreferencesStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The name selects a named binding, so an unnamed SharedPreferences binding does not satisfy
    // this lookup.
    SharedPreferences arg0 = targetScope.getInstance(SharedPreferences.class, "user_preferences");
    return new AttachCardListWidgetStatePreferencesStorage(arg0);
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
