/*
 * Builds a FetchAutopaymentsInteractor for Toothpick by taking a MoneyOperationsRepository and a
 * ThreadScheduler from the requesting scope and passing them to its constructor. The flag methods
 * report no scope or singleton marking, so this factory caches no instance.
 */
package com.zalsavel.feature.moneyoperations.list.domain.autopayments;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAutopaymentsInteractor__Factory implements Factory<FetchAutopaymentsInteractor> {
  @Override
  public FetchAutopaymentsInteractor createInstance(Scope scope) {
    // The scope is used as given, so both dependencies are looked up in the caller's scope and
    // then, by Toothpick's rules, in its parents.
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository =
        toothpick_injectTargetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler =
        toothpick_injectTargetScope.getInstance(ThreadScheduler.class);
    FetchAutopaymentsInteractor fetchAutopaymentsInteractor =
        new FetchAutopaymentsInteractor(moneyOperationsRepository, threadScheduler);
    return fetchAutopaymentsInteractor;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  /**
   * With no scope annotation, each request through this factory yields a new interactor.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
