/*
 * Creates SaveAttachCardTransferDataInteractor objects for Toothpick from one
 * TransferCardToCardRepository taken from the requesting scope. No scheduler is looked up, and all
 * annotation flags report false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class SaveAttachCardTransferDataInteractor__Factory implements Factory<SaveAttachCardTransferDataInteractor> {
  @Override public SaveAttachCardTransferDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // The only dependency is looked up here. If it is not bound in the scope chain, the interactor
    // cannot be created.
    parentImpl = (TransferCardToCardRepository) targetScope.getInstance(TransferCardToCardRepository.class);
        return new SaveAttachCardTransferDataInteractor(
          (TransferCardToCardRepository) parentImpl
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The scope flag is false, so the class is not bound to a particular scope.
   */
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
