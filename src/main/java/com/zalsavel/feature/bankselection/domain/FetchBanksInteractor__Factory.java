/*
 * Builds a FetchBanksInteractor for Toothpick. It pulls a BanksRepository and a ThreadScheduler
 * from the requesting scope and passes them to the constructor. Every annotation check returns
 * false, so nothing here asks Toothpick to cache the instance as a singleton or in a scope.
 */
package com.zalsavel.feature.bankselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchBanksInteractor__Factory implements Factory<FetchBanksInteractor> {
  @Override
  public FetchBanksInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so both lookups resolve in the caller's own scope,
    // where Toothpick can also reach parent scopes.
    Scope targetScope = getTargetScope(scope);
    BanksRepository banksRepository = targetScope.getInstance(BanksRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new FetchBanksInteractor(banksRepository, threadScheduler);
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
