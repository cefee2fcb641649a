package com.zalsavel.feature.data.storage.background;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of CurrentBackgroundDataUrlStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CurrentBackgroundDataUrlStorage__Factory implements Factory<CurrentBackgroundDataUrlStorage> {
  @Override
  public CurrentBackgroundDataUrlStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    android.content.SharedPreferences param1 = targetScope.getInstance(android.content.SharedPreferences.class, "app_preferences");
    com.zalsavel.base.data.storage.SessionMemory param2 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new CurrentBackgroundDataUrlStorage(param1, param2);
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
}
