package com.zalsavel.legacy.data.storage.impl;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of CreditFormDataStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CreditFormDataStorage__Factory implements Factory<CreditFormDataStorage> {
  @Override
  public CreditFormDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.storage.source.database.CommonDatabase param1 = targetScope.getInstance(com.zalsavel.legacy.data.storage.source.database.CommonDatabase.class);
    return new CreditFormDataStorage(param1);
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
