package com.zalsavel.feature.data.storage.transfer.internal;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SbpProductRelationsInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SbpProductRelationsInMemoryStorage__Factory implements Factory<SbpProductRelationsInMemoryStorage> {
  @Override
  public SbpProductRelationsInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new SbpProductRelationsInMemoryStorage();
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
