/*
 * Builds FetchAccumulationTransactionsInteractor for the Toothpick injector by pulling its three
 * dependencies from the given scope. Every annotation flag is false, so Toothpick treats the type
 * as unscoped and not singleton, and the factory itself keeps no instance between calls.
 */
package com.zalsavel.feature.accumulation.domain;

import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchAccumulationTransactionsInteractor__Factory implements Factory<FetchAccumulationTransactionsInteractor> {
  @Override
  public FetchAccumulationTransactionsInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so the lookups below resolve from the very scope that
    // asked for the interactor.
    scope = getTargetScope(scope);
    // The arguments follow the constructor's parameter order: repository, operations storage, then
    // scheduler.
    FetchAccumulationTransactionsInteractor target = new FetchAccumulationTransactionsInteractor(scope.getInstance(AccumulationRepository.class), scope.getInstance(ProductOperationsStorage.class), scope.getInstance(ThreadScheduler.class));
    return target;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
