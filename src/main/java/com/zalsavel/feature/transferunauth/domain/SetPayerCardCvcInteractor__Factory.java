package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies SetPayerCardCvcInteractor to Toothpick, built from the TransferUnauthStorage in the
 * incoming scope that getTargetScope returns. All annotation flag methods return false.
 */
public final class SetPayerCardCvcInteractor__Factory implements Factory<SetPayerCardCvcInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SetPayerCardCvcInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Values this interactor writes are visible to other interactors only if they resolve the same
    // TransferUnauthStorage binding.
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    return new SetPayerCardCvcInteractor(transferUnauthStorage);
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
