package com.zalsavel.legacy.data.storage.security;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory of EncryptorFactory (no scope annotation): a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptorFactory__Factory implements Factory<EncryptorFactory> {
  @Override
  public EncryptorFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    KeyFactory keyFactory = targetScope.getInstance(KeyFactory.class);
    CipherFactory cipherFactory = targetScope.getInstance(CipherFactory.class);
    return new EncryptorFactory(keyFactory, cipherFactory);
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
