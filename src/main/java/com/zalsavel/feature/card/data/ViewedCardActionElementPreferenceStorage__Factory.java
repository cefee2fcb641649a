/*
 * Builds a ViewedCardActionElementPreferenceStorage for Toothpick by resolving a named
 * SharedPreferences instance and passing it to the constructor. Every flag method returns false,
 * so Toothpick treats the storage as unscoped.
 */
package com.zalsavel.feature.card.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class ViewedCardActionElementPreferenceStorage__Factory implements Factory<ViewedCardActionElementPreferenceStorage> {
  @SuppressWarnings("unchecked")
  @Override
  public ViewedCardActionElementPreferenceStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The key is the type plus the name "user_preferences", so only a SharedPreferences binding
    // registered under that exact name satisfies it. An unnamed SharedPreferences binding is a
    // different key.
    SharedPreferences sharedPreferences = targetScope.getInstance(SharedPreferences.class, "user_preferences");
    return new ViewedCardActionElementPreferenceStorage(
       sharedPreferences
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
