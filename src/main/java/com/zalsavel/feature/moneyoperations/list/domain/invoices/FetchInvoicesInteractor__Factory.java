/*
 * Creates FetchInvoicesInteractor objects for Toothpick by resolving a MoneyOperationsRepository
 * and a ThreadScheduler from the scope passed to createInstance and constructing the interactor
 * from them. Nothing is cached, since every flag method returns false.
 */
package com.zalsavel.feature.moneyoperations.list.domain.invoices;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchInvoicesInteractor__Factory implements Factory<FetchInvoicesInteractor> {
  @Override
  public FetchInvoicesInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so lookups run against the caller's scope
    // rather than a named ancestor.
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository =
        toothpick_injectTargetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler =
        toothpick_injectTargetScope.getInstance(ThreadScheduler.class);
    FetchInvoicesInteractor fetchInvoicesInteractor =
        new FetchInvoicesInteractor(moneyOperationsRepository, threadScheduler);
    return fetchInvoicesInteractor;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Not releasable: this factory holds no instance that releasing the scope would discard.
   */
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
   * With no scope annotation, Toothpick does not tie the interactor to a particular scope, and a
   * fresh one is built for each request.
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
