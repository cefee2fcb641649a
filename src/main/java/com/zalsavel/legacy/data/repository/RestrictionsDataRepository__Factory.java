package com.zalsavel.legacy.data.repository;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of RestrictionsDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RestrictionsDataRepository__Factory implements Factory<RestrictionsDataRepository> {
  @Override
  public RestrictionsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.network.api.Api param1 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.legacy.data.storage.LegacyRestrictionsStorage param2 = targetScope.getInstance(com.zalsavel.legacy.data.storage.LegacyRestrictionsStorage.class);
    com.zalsavel.legacy.data.storage.LegacyMessagesStorage param3 = targetScope.getInstance(com.zalsavel.legacy.data.storage.LegacyMessagesStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param4 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new RestrictionsDataRepository(param1, param2, param3, param4);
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
