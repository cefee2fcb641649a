package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Supplies SetPayerCardExpiryDateInteractor to Toothpick, built from the TransferUnauthStorage
 * resolved in the incoming scope, which getTargetScope passes through unchanged. All annotation
 * flags return false.
 */
public final class SetPayerCardExpiryDateInteractor__Factory implements Factory<SetPayerCardExpiryDateInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SetPayerCardExpiryDateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This lookup uses the same storage type as the CVC and amount interactors; whether they share
    // one object depends on the scope's binding.
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    return new SetPayerCardExpiryDateInteractor(transferUnauthStorage);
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
