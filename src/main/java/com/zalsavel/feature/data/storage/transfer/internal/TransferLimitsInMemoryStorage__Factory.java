package com.zalsavel.feature.data.storage.transfer.internal;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of TransferLimitsInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TransferLimitsInMemoryStorage__Factory implements Factory<TransferLimitsInMemoryStorage> {
  @Override
  public TransferLimitsInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.storage.InMemorySessionStorage param1 = targetScope.getInstance(com.zalsavel.legacy.data.storage.InMemorySessionStorage.class);
    return new TransferLimitsInMemoryStorage(param1);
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
