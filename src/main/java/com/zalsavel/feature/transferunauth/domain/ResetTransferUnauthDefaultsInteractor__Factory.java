package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies ResetTransferUnauthDefaultsInteractor to Toothpick, built around the
 * TransferUnauthStorage resolved from the incoming scope that getTargetScope returns. Every
 * annotation flag answers false.
 */
public final class ResetTransferUnauthDefaultsInteractor__Factory implements Factory<ResetTransferUnauthDefaultsInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public ResetTransferUnauthDefaultsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whatever this interactor resets applies to the storage bound in this scope, which other
    // interactors resolved from the same binding also use.
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    return new ResetTransferUnauthDefaultsInteractor(transferUnauthStorage);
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
