/*
 * Lets the Toothpick injector build a ChatSessionDataStorage backed by the SharedPreferences bound
 * under the name app_preferences.
 */
package com.zalsavel.feature.chat.data;

import android.content.SharedPreferences;

import toothpick.Factory;
import toothpick.Scope;

public final class ChatSessionDataStorage__Factory implements Factory<ChatSessionDataStorage> {
  @Override
  public ChatSessionDataStorage createInstance(Scope scope) {
    // ChatDataStorage and RateDataStorage also ask for app_preferences, so all three read the same
    // binding; a different name here would select another one.
    SharedPreferences sharedPreferences = getTargetScope(scope).getInstance(SharedPreferences.class, "app_preferences");
    return new ChatSessionDataStorage(sharedPreferences);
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
