package com.zalsavel.feature.data.storage.transfer;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of DetailedMoneyOperationsInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DetailedMoneyOperationsInMemoryStorage__Factory implements Factory<DetailedMoneyOperationsInMemoryStorage> {
  @Override
  public DetailedMoneyOperationsInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory param1 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new DetailedMoneyOperationsInMemoryStorage(param1);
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
