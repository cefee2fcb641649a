/*
 * Supplies GetMoneyCommissionInteractor, whose only dependency is the transfer storage resolved
 * from the requesting scope; no annotation flag is set.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetMoneyCommissionInteractor__Factory implements Factory<GetMoneyCommissionInteractor> {
  @Override
  public GetMoneyCommissionInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The same storage type is resolved by the amount and 3DS-storage interactor factories;
    // whether they receive one object depends on the scope's binding, not on this code.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage transferCardToCardStorage = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage.class);
    return new GetMoneyCommissionInteractor(transferCardToCardStorage);
  }

  // Returns the argument, so the storage comes from the caller's scope.
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
