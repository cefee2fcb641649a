package com.zalsavel.feature.data.storage.transfer.internal;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SbpSessionInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SbpSessionInMemoryStorage__Factory implements Factory<SbpSessionInMemoryStorage> {
  @Override
  public SbpSessionInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SbpSessionInMemoryStorage();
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
