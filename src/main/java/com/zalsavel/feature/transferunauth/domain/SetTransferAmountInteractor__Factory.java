/*
 * Builds a SetTransferAmountInteractor for Toothpick from a TransferUnauthStorage found in the
 * requesting scope. The card-number setter factories ask for the same storage type, so they all
 * reach one storage only when the scope binds it to a single instance.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create SetTransferAmountInteractor instances.
 */
public final class SetTransferAmountInteractor__Factory implements Factory<SetTransferAmountInteractor> {

  @Override
  public SetTransferAmountInteractor createInstance(Scope scope) {
    TransferUnauthStorage transferUnauthStorage = getTargetScope(scope).getInstance(TransferUnauthStorage.class);
    return new SetTransferAmountInteractor(transferUnauthStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // All five flags stay false, so Toothpick keeps no cached interactor and each injection
    // creates a new one.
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
