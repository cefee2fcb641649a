package com.zalsavel.feature.data.storage.session;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SessionInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SessionInMemoryStorage__Factory implements Factory<SessionInMemoryStorage> {
  @Override
  public SessionInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory param1 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.base.data.storage.AppMemory param2 = targetScope.getInstance(com.zalsavel.base.data.storage.AppMemory.class);
    return new SessionInMemoryStorage(param1, param2);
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
