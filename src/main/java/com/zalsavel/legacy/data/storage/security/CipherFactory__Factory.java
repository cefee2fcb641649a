package com.zalsavel.legacy.data.storage.security;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory of CipherFactory (no scope annotation): a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CipherFactory__Factory implements Factory<CipherFactory> {
  @Override
  public CipherFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.storage.RegisteredStorage storage = targetScope.getInstance(com.zalsavel.legacy.data.storage.RegisteredStorage.class);
    return new CipherFactory(storage);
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
