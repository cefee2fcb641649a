package com.zalsavel.feature.account.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of FetchAccountTransactionsInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FetchAccountTransactionsInteractor__Factory implements Factory<FetchAccountTransactionsInteractor> {
  @Override
  public FetchAccountTransactionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.account.domain.AccountRepository param1 = targetScope.getInstance(com.zalsavel.feature.account.domain.AccountRepository.class);
    com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage param2 = targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param3 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchAccountTransactionsInteractor(param1, param2, param3);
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
