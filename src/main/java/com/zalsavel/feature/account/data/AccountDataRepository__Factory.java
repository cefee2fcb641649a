package com.zalsavel.feature.account.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of AccountDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AccountDataRepository__Factory implements Factory<AccountDataRepository> {
  @Override
  public AccountDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.account.data.network.AccountApi param1 = targetScope.getInstance(com.zalsavel.feature.account.data.network.AccountApi.class);
    com.zalsavel.legacy.data.network.api.Api param2 = targetScope.getInstance(com.zalsavel.legacy.data.network.api.Api.class);
    com.zalsavel.feature.data.storage.account.AccountsListStorage param3 = targetScope.getInstance(com.zalsavel.feature.data.storage.account.AccountsListStorage.class);
    com.zalsavel.library.resources.ResourceReader param4 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new AccountDataRepository(param1, param2, param3, param4);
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
