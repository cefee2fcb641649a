/*
 * Builds a SetRecipientCardNumberInteractor for Toothpick, fetching its only dependency, a
 * TransferUnauthStorage, from the requesting scope.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create SetRecipientCardNumberInteractor instances.
 */
public final class SetRecipientCardNumberInteractor__Factory implements Factory<SetRecipientCardNumberInteractor> {

  @Override
  public SetRecipientCardNumberInteractor createInstance(Scope scope) {
    // The lookup starts at this scope and moves up through its parents, so a storage bound in a
    // child scope wins over one bound higher up.
    TransferUnauthStorage transferUnauthStorage = getTargetScope(scope).getInstance(TransferUnauthStorage.class);
    return new SetRecipientCardNumberInteractor(transferUnauthStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged fits hasScopeAnnotation being false: the interactor is
    // built wherever it is requested.
    return scope;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
