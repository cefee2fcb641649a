/*
 * Builds CalculateCommissionInteractor for Toothpick from three scope lookups:
 * TransferUnauthRepository, TransferUnauthStorage and a ThreadScheduler. getTargetScope returns
 * the incoming scope, so all three come from the scope that asked for the interactor. The five
 * annotation flags answer false.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateCommissionInteractor__Factory implements Factory<CalculateCommissionInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public CalculateCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is looked up by its declared type, and the scope's binding decides which
    // object arrives.
    TransferUnauthRepository transferUnauthRepository = (com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository) targetScope.getInstance(com.zalsavel.feature.transferunauth.domain.TransferUnauthRepository.class);
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Arguments are passed positionally as repository, storage and scheduler, matching the lookups
    // above and the constructor's order.
    return new CalculateCommissionInteractor(transferUnauthRepository, transferUnauthStorage, threadScheduler);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
