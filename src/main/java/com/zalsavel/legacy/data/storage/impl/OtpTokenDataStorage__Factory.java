package com.zalsavel.legacy.data.storage.impl;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of OtpTokenDataStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OtpTokenDataStorage__Factory implements Factory<OtpTokenDataStorage> {
  @Override
  public OtpTokenDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new OtpTokenDataStorage();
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
