package com.zalsavel.legacy.data.storage.impl;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of NotificationDataStorage: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NotificationDataStorage__Factory implements Factory<NotificationDataStorage> {
  @Override
  public NotificationDataStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.storage.source.database.CommonDatabase param1 = targetScope.getInstance(com.zalsavel.legacy.data.storage.source.database.CommonDatabase.class);
    com.zalsavel.legacy.data.storage.security.EncryptorFactory param2 = targetScope.getInstance(com.zalsavel.legacy.data.storage.security.EncryptorFactory.class);
    return new NotificationDataStorage(param1, param2);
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
