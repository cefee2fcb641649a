package com.zalsavel.legacy.data.repository.transfers;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BankProductsDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BankProductsDataRepository__Factory implements Factory<BankProductsDataRepository> {
  @Override
  public BankProductsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.repository.LegacyCardsRepository param1 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.LegacyCardsRepository.class);
    com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository param2 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.LegacyAttachedCardsRepository.class);
    com.zalsavel.legacy.domain.repository.DepositsRepository param3 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.DepositsRepository.class);
    com.zalsavel.legacy.domain.repository.AccountsRepository param4 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.AccountsRepository.class);
    com.zalsavel.legacy.domain.repository.AccumulationRepository param5 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.AccumulationRepository.class);
    com.zalsavel.legacy.domain.repository.CreditsRepository param6 = targetScope.getInstance(com.zalsavel.legacy.domain.repository.CreditsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param7 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new BankProductsDataRepository(param1, param2, param3, param4, param5, param6, param7);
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
