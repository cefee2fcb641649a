package com.zalsavel.legacy.data.storage.security;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick factory of KeyFactory (no scope annotation): a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class KeyFactory__Factory implements Factory<KeyFactory> {
  @Override
  public KeyFactory createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    String ssaid = targetScope.getInstance(String.class, "ssaid");
    android.content.pm.Signature certificateKey = targetScope.getInstance(android.content.pm.Signature.class, "certificate_key");
    return new KeyFactory(ssaid, certificateKey);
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
