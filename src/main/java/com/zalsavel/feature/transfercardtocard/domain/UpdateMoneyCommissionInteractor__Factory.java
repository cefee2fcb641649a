/*
 * Creates UpdateMoneyCommissionInteractor objects for Toothpick by looking up one
 * TransferCardToCardStorage in the requesting scope and passing it to the constructor. No
 * scheduler is involved, and every annotation flag returns false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UpdateMoneyCommissionInteractor__Factory implements Factory<UpdateMoneyCommissionInteractor> {
  @Override public UpdateMoneyCommissionInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // This is the only lookup. The storage must be bound in the scope chain, and if it is not,
    // creation cannot proceed.
    parentImpl = (TransferCardToCardStorage) targetScope.getInstance(TransferCardToCardStorage.class);
        return new UpdateMoneyCommissionInteractor(
          (TransferCardToCardStorage) parentImpl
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

  /**
   * The singleton flag is false, so nothing marks the class as a singleton.
   */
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
