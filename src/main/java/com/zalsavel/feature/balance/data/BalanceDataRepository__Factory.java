package com.zalsavel.feature.balance.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BalanceDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BalanceDataRepository__Factory implements Factory<BalanceDataRepository> {
  @Override
  public BalanceDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.data.network.api.Api param1 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.feature.balance.data.network.BalanceApi param2 = targetScope.getInstance(com.zalsavel.feature.balance.data.network.BalanceApi.class);
    com.zalsavel.feature.balance.data.BalanceStorage param3 = targetScope.getInstance(com.zalsavel.feature.balance.data.BalanceStorage.class);
    return new BalanceDataRepository(param1, param2, param3);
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
