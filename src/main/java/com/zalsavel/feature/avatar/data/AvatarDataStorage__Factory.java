/*
 * Builds AvatarDataStorage from the SessionMemory and a named SharedPreferences resolved in the
 * requesting scope. Every annotation flag is false, so each request returns a new storage object.
 */
package com.zalsavel.feature.avatar.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class AvatarDataStorage__Factory implements Factory<AvatarDataStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public AvatarDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = (SessionMemory)targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    // Resolving by the name user_preferences ties this storage to that one preferences binding
    // rather than any other SharedPreferences in the scope.
    android.content.SharedPreferences userPreferences = (android.content.SharedPreferences)targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new AvatarDataStorage(sessionMemory, userPreferences);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
