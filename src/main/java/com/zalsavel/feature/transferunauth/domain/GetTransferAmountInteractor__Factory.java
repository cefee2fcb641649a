package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Creates GetTransferAmountInteractor for Toothpick from the TransferUnauthStorage and a
 * ThreadScheduler resolved in the incoming scope, which getTargetScope passes through. All five
 * annotation flags are false, so no scoping or singleton marking is declared.
 */
public final class GetTransferAmountInteractor__Factory implements Factory<GetTransferAmountInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetTransferAmountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor reads the storage bound in this scope, so it sees only what other users of
    // that binding have stored there.
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The storage is passed first and the scheduler second, matching the constructor; if either
    // lookup throws, nothing is built.
    return new GetTransferAmountInteractor(transferUnauthStorage, threadScheduler);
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
