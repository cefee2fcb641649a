/*
 * Supplies FetchTransactionsHistoryInteractor to Toothpick, resolving a ServicesRepository and a
 * ThreadScheduler from the given scope and passing them to the constructor in that order. The
 * caller's scope is kept as the target, and all flags are false, so each request here yields a
 * fresh, uncached interactor.
 */
package com.zalsavel.feature.serviceselection.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchTransactionsHistoryInteractor__Factory implements Factory<FetchTransactionsHistoryInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchTransactionsHistoryInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike the category interactors, this one needs ServicesRepository, not
    // ServiceSelectionRepository.
    ServicesRepository repository = targetScope.getInstance(/* class = */ ServicesRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(/* class = */ com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchTransactionsHistoryInteractor(repository, threadScheduler);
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
