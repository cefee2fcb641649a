package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Builds GetRecipientCardLiveInteractor for Toothpick from TransferUnauthStorage, a
 * ThreadScheduler and DetermineCardBankTieInteractor, all read from the incoming scope that
 * getTargetScope returns. The annotation flags all report false, so the interactor is declared
 * neither scoped nor a singleton.
 */
public final class GetRecipientCardLiveInteractor__Factory implements Factory<GetRecipientCardLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetRecipientCardLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // Resolving this interactor also brings in its own dependencies, so a failure anywhere in that
    // chain stops the recipient interactor from being built.
    DetermineCardBankTieInteractor determineCardBankTieInteractor = (com.zalsavel.feature.transferunauth.domain.DetermineCardBankTieInteractor) targetScope.getInstance(com.zalsavel.feature.transferunauth.domain.DetermineCardBankTieInteractor.class);
    // Arguments follow this constructor's order: storage, scheduler, tie interactor. That order
    // differs from the payer interactor's constructor.
    return new GetRecipientCardLiveInteractor(transferUnauthStorage, threadScheduler, determineCardBankTieInteractor);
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
