/*
 * Lets the Toothpick injector build a ChatDataStorage from two named SharedPreferences bindings
 * and an AppMemory, all taken from the caller's scope.
 */
package com.zalsavel.feature.chat.data;

import android.content.SharedPreferences;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatDataStorage__Factory implements Factory<ChatDataStorage> {
  @Override
  public ChatDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both preferences share a type, so only the names user_preferences and app_preferences tell
    // them apart; swapping the names or the constructor arguments would still compile but read the
    // wrong store.
    SharedPreferences userPreferences = targetScope.getInstance(SharedPreferences.class, "user_preferences");
    SharedPreferences appPreferences = targetScope.getInstance(SharedPreferences.class, "app_preferences");
    AppMemory appMemory = targetScope.getInstance(AppMemory.class);
    return new ChatDataStorage(userPreferences, appPreferences, appMemory);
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
