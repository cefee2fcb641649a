/*
 * Builds a FetchDepositTransactionsInteractor for Toothpick from three dependencies found in the
 * requesting scope: the deposit repository, a ProductOperationsStorage and a ThreadScheduler,
 * passed positionally. The annotation checks all return false and getTargetScope does not
 * redirect, so resolution stays in the caller's scope.
 */
package com.zalsavel.feature.deposit.domain;

import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchDepositTransactionsInteractor__Factory implements Factory<FetchDepositTransactionsInteractor> {
  @SuppressWarnings("unchecked")
  @Override
  public FetchDepositTransactionsInteractor createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);

    DepositRepository param0 = (DepositRepository) targetScope.getInstance(DepositRepository.class);
    ProductOperationsStorage param1 = (ProductOperationsStorage) targetScope.getInstance(ProductOperationsStorage.class);
    ThreadScheduler param2 = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
    // The three arguments have distinct types, so any change to the constructor's parameter order
    // appears here as a compile error rather than as swapped values.
    return new FetchDepositTransactionsInteractor(param0, param1, param2);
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
  public boolean hasSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
