/*
 * Creates a GetOpenAccumulationSourcesInteractor from a ThreadScheduler, a
 * DepositDetailsRepository and a BankProductsRepository found in the calling scope. With no
 * caching flags set, each request produces a separate interactor, while the injected repositories
 * are whatever instances the scope binds.
 */
package com.zalsavel.feature.depositdetails.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenAccumulationSourcesInteractor__Factory implements Factory<GetOpenAccumulationSourcesInteractor> {
  @Override
  public GetOpenAccumulationSourcesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    DepositDetailsRepository depositRepository = targetScope.getInstance(DepositDetailsRepository.class);
    BankProductsRepository bankProductsRepository = targetScope.getInstance(BankProductsRepository.class);
    // The constructor takes the scheduler first, then the deposit repository, then the bank
    // products repository, matching the order of the lookups above.
    return new GetOpenAccumulationSourcesInteractor(scheduler, depositRepository, bankProductsRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
