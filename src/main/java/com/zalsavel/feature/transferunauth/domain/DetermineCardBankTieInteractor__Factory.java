/*
 * Supplies DetermineCardBankTieInteractor to Toothpick, built around the CardBankTieStorage
 * resolved from the incoming scope that getTargetScope returns. All annotation flags are false.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class DetermineCardBankTieInteractor__Factory implements Factory<DetermineCardBankTieInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public DetermineCardBankTieInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The payer and recipient card interactor factories in this package also request
    // DetermineCardBankTieInteractor. Those resolutions can therefore depend on this storage
    // lookup succeeding.
    CardBankTieStorage cardBankTieStorage = (com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.CardBankTieStorage.class);
    return new DetermineCardBankTieInteractor(cardBankTieStorage);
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
