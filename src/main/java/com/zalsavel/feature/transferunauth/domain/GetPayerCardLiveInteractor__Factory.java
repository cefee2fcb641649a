package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetPayerCardLiveInteractor for Toothpick from three scope lookups: TransferUnauthStorage,
 * DetermineCardBankTieInteractor and a ThreadScheduler. getTargetScope returns the incoming scope,
 * so the interactor and its helper interactor are resolved in the same scope. Every annotation
 * flag returns false.
 */
public final class GetPayerCardLiveInteractor__Factory implements Factory<GetPayerCardLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetPayerCardLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    // This lookup resolves another interactor rather than a plain dependency. The scope must
    // therefore also satisfy whatever DetermineCardBankTieInteractor needs.
    DetermineCardBankTieInteractor determineCardBankTieInteractor = (com.zalsavel.feature.transferunauth.domain.DetermineCardBankTieInteractor) targetScope.getInstance(com.zalsavel.feature.transferunauth.domain.DetermineCardBankTieInteractor.class);
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The constructor order here is storage, tie interactor, scheduler. The recipient factory
    // passes the scheduler before the tie interactor, so the two constructors differ in order.
    return new GetPayerCardLiveInteractor(transferUnauthStorage, determineCardBankTieInteractor, threadScheduler);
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
