/*
 * Creates a GetAccountDestinationsInteractor from three lookups in the given scope: a
 * CloseAccountRepository, a BankProductsRepository and a ThreadScheduler, passed to the
 * constructor in that order. Each createInstance call produces a new interactor.
 */
package com.zalsavel.feature.closeaccount.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAccountDestinationsInteractor__Factory implements Factory<GetAccountDestinationsInteractor> {
  @Override
  public GetAccountDestinationsInteractor createInstance(Scope scope) {
    // target is the incoming scope itself, because getTargetScope returns its argument unchanged.
    Scope target = getTargetScope(scope);
    com.zalsavel.feature.closeaccount.domain.CloseAccountRepository closeAccountRepository = target.getInstance(com.zalsavel.feature.closeaccount.domain.CloseAccountRepository.class);
    // BankProductsRepository comes from the legacy transfers package, so this scope must also
    // provide that binding.
    com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository bankProductsRepository = target.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The lookups all finish before construction, so if any one of them throws, nothing is built.
    return new GetAccountDestinationsInteractor(
        closeAccountRepository,
        bankProductsRepository,
        threadScheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * All annotation flags are false, so no scoping, singleton or releasable handling is declared.
   */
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
