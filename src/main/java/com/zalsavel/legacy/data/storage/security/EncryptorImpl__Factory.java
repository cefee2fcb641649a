package com.zalsavel.legacy.data.storage.security;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory of EncryptorImpl (no scope annotation): a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EncryptorImpl__Factory implements Factory<EncryptorImpl> {
  @Override
  public EncryptorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    KeyFactory keyFactory = targetScope.getInstance(KeyFactory.class);
    CipherFactory cipherFactory = targetScope.getInstance(CipherFactory.class);
    return new EncryptorImpl(keyFactory, cipherFactory);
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
