/*
 * Gives Toothpick a way to build GetDocumentsInteractor. It resolves the repository and the thread
 * scheduler from the requesting scope and passes them, in that order, to the constructor.
 */
package com.zalsavel.feature.moneyoperations.list.domain;

import com.zalsavel.feature.moneyoperations.list.data.MoneyOperationsRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetDocumentsInteractor__Factory implements Factory<GetDocumentsInteractor> {
  @Override
  public GetDocumentsInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so bindings for these two types are looked up from the
    // scope that asked for the interactor.
    Scope targetScope = getTargetScope(scope);
    MoneyOperationsRepository moneyOperationsRepository = targetScope.getInstance(MoneyOperationsRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new GetDocumentsInteractor(moneyOperationsRepository, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * The five flags all answer false, which leaves the interactor unscoped and not held as a
   * singleton.
   */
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
