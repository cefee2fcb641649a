/*
 * Creates a FetchAccountsInteractor from an AccountsListRepository and a ThreadScheduler, both
 * looked up in the incoming scope. Each createInstance call builds a new interactor.
 */
package com.zalsavel.feature.closeaccount.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAccountsInteractor__Factory implements Factory<FetchAccountsInteractor> {
  @Override
  public FetchAccountsInteractor createInstance(Scope scope) {
    // target is the same scope that was passed in, because getTargetScope returns its argument
    // unchanged.
    Scope target = getTargetScope(scope);
    // The repository type belongs to the accountslist domain package, so that binding must be
    // visible from this scope.
    com.zalsavel.feature.accountslist.domain.AccountsListRepository repository = target.getInstance(com.zalsavel.feature.accountslist.domain.AccountsListRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchAccountsInteractor(
        repository,
        scheduler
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
   * All annotation flags are false, so no scope, singleton or releasable handling is declared.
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
