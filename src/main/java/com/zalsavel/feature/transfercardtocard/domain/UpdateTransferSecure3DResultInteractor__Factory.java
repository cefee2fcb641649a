/*
 * Creates UpdateTransferSecure3DResultInteractor objects for Toothpick from one
 * TransferCardToCardStorage found in the requesting scope. Like the money amount and commission
 * interactors, it takes the storage rather than the repository. All annotation flags report false.
 */
package com.zalsavel.feature.transfercardtocard.domain;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class UpdateTransferSecure3DResultInteractor__Factory implements Factory<UpdateTransferSecure3DResultInteractor> {
  @Override public UpdateTransferSecure3DResultInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Object parentImpl;
    // The storage is looked up in the scope returned by getTargetScope, which is the scope passed
    // in.
    parentImpl = (TransferCardToCardStorage) targetScope.getInstance(TransferCardToCardStorage.class);
        return new UpdateTransferSecure3DResultInteractor(
          (TransferCardToCardStorage) parentImpl
    );
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The scope flag is false, so the instance is not pinned to a particular scope.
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
