/*
 * Toothpick factory for FetchAccountsInteractor: it resolves the accounts repository and the
 * thread scheduler from the requesting scope and passes them to the constructor in that order. The
 * false annotation flags leave the class unscoped, so each lookup builds a fresh interactor
 * instead of reusing one.
 */
package com.zalsavel.feature.accountslist.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAccountsInteractor__Factory implements Factory<FetchAccountsInteractor> {
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public FetchAccountsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from one scope, so both must be reachable from whichever scope asked
    // for the interactor.
    AccountsListRepository repository = targetScope.getInstance(AccountsListRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchAccountsInteractor(repository, threadScheduler);
  }
}
