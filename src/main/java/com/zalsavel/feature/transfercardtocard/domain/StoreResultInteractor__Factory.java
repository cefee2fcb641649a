/*
 * Creates StoreResultInteractor objects for Toothpick. createInstance looks up three dependencies
 * in the requesting scope: a BankProductsRepository from the legacy transfers package, a
 * TransferCardToCardRepository and a ThreadScheduler. It passes them to the constructor in exactly
 * that order. It is the only factory here that uses BankProductsRepository. All annotation flags
 * are false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class StoreResultInteractor__Factory implements Factory<StoreResultInteractor> {
  @Override public StoreResultInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // BankProductsRepository is written with its full package name because it is not imported. The
    // three lookups run one after another, and a failing cast stops creation before the later
    // lookups run.
    parentImpl = (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) targetScope.getInstance(com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository.class);
    Object parentImpl_TransferCardToCardRepository;
    parentImpl_TransferCardToCardRepository = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
    Object parentImpl_ThreadScheduler;
    parentImpl_ThreadScheduler = (ThreadScheduler) targetScope.getInstance(ThreadScheduler.class);
        // The arguments are passed in lookup order. A change to the constructor's parameter order
        // needs the same change here.
        return new StoreResultInteractor(
          (com.zalsavel.legacy.domain.repository.transfers.BankProductsRepository) parentImpl,
          (TransferCardToCardRepository) parentImpl_TransferCardToCardRepository,
          (ThreadScheduler) parentImpl_ThreadScheduler
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
