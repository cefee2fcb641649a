/*
 * Builds GetMoneyAmountInteractor from the transfer storage, not the repository, read from the
 * requesting scope. All five flags are false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class GetMoneyAmountInteractor__Factory implements Factory<GetMoneyAmountInteractor> {
  @Override
  public GetMoneyAmountInteractor createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // The storage instance passed in is whatever the scope binds to TransferCardToCardStorage;
    // this factory does not decide whether it is shared.
    com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage transferCardToCardStorage = (com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage) currentScope.getInstance(com.zalsavel.feature.transfercardtocard.domain.TransferCardToCardStorage.class);
    return new GetMoneyAmountInteractor(transferCardToCardStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // Not a singleton, so each request creates a new interactor around that storage.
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
