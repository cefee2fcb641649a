package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of UserInfoDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class UserInfoDataRepository__Factory implements Factory<UserInfoDataRepository> {
  @Override
  public UserInfoDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new UserInfoDataRepository();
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
