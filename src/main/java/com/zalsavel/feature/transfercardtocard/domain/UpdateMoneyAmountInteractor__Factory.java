/*
 * Creates UpdateMoneyAmountInteractor objects for Toothpick from a single
 * TransferCardToCardStorage looked up in the requesting scope. It depends on the storage type
 * rather than on the repository most other factories here use. All annotation flags report false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UpdateMoneyAmountInteractor__Factory implements Factory<UpdateMoneyAmountInteractor> {
  @Override public UpdateMoneyAmountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // The storage binding must be visible from this scope. An object of the wrong type fails at
    // this cast.
    parentImpl = (TransferCardToCardStorage) targetScope.getInstance(TransferCardToCardStorage.class);
        return new UpdateMoneyAmountInteractor(
          (TransferCardToCardStorage) parentImpl
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, the class is treated as unscoped.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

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
