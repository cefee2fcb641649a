/*
 * Builds a GetBankProductInteractor from a BankProductsDataRepository and a ThreadScheduler, both
 * resolved from the requesting scope in that order and passed by position to the constructor. No
 * scope, singleton or releasable annotation is reported.
 */
package com.zalsavel.feature.privacy.products.domain;

import com.zalsavel.legacy.data.repository.transfers.BankProductsDataRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBankProductInteractor__Factory implements Factory<GetBankProductInteractor> {
  @Override
  public GetBankProductInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup key is the BankProductsDataRepository class itself, so the scope needs a binding
    // or factory for exactly that type; an unresolved lookup stops creation before the scheduler
    // is requested.
    BankProductsDataRepository bankProductsRepository = targetScope.getInstance(BankProductsDataRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetBankProductInteractor(bankProductsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
