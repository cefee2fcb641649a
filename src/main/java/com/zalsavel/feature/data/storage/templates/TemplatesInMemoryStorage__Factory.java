package com.zalsavel.feature.data.storage.templates;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of TemplatesInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TemplatesInMemoryStorage__Factory implements Factory<TemplatesInMemoryStorage> {
  @Override
  public TemplatesInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory param1 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    android.content.SharedPreferences param2 = targetScope.getInstance(android.content.SharedPreferences.class, "user_preferences");
    return new TemplatesInMemoryStorage(param1, param2);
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
