package com.zalsavel.feature.account.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetOpenAccumulationSourcesInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetOpenAccumulationSourcesInteractor__Factory implements Factory<GetOpenAccumulationSourcesInteractor> {
  @Override
  public GetOpenAccumulationSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param1 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.account.domain.AccountRepository param2 = targetScope.getInstance(com.zalsavel.feature.account.domain.AccountRepository.class);
    com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository param3 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    return new GetOpenAccumulationSourcesInteractor(param1, param2, param3);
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
