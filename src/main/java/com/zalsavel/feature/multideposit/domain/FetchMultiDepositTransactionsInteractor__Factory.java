/*
 * Creates a FetchMultiDepositTransactionsInteractor for Toothpick from three dependencies resolved
 * in the requesting scope: a MultiDepositRepository, a ProductOperationsStorage and a
 * ThreadScheduler. They are looked up in the order the constructor takes them and passed straight
 * through. All five annotation flags return false, so this factory declares no singleton, scope or
 * release behaviour of its own.
 */
package com.zalsavel.feature.multideposit.domain;

import com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchMultiDepositTransactionsInteractor__Factory implements Factory<FetchMultiDepositTransactionsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchMultiDepositTransactionsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MultiDepositRepository repository = (com.zalsavel.feature.multideposit.domain.MultiDepositRepository) targetScope.getInstance(com.zalsavel.feature.multideposit.domain.MultiDepositRepository.class);
    // If any of the three lookups cannot be resolved from this scope or its parents, creation
    // stops before the constructor runs.
    ProductOperationsStorage productOperationsStorage = (com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.transfer.ProductOperationsStorage.class);
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new FetchMultiDepositTransactionsInteractor(repository, productOperationsStorage, threadScheduler);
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
  public boolean hasScopeAnnotation() {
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
}
