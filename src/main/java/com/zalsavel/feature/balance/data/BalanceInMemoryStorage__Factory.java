package com.zalsavel.feature.balance.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BalanceInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceInMemoryStorage__Factory implements Factory<BalanceInMemoryStorage> {
  @Override
  public BalanceInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory param1 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new BalanceInMemoryStorage(param1);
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
