package com.zalsavel.feature.betafeatures.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of ScenariosInMemoryStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ScenariosInMemoryStorage__Factory implements Factory<ScenariosInMemoryStorage> {
  @Override
  public ScenariosInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory param1 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new ScenariosInMemoryStorage(param1);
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
