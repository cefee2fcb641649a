/*
 * Builds a TransferFromCardToCardInteractor for Toothpick, pairing a TransferUnauthRepository with
 * the TransferUnauthStorage that the setter interactor factories also request from the scope.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create TransferFromCardToCardInteractor instances.
 */
public final class TransferFromCardToCardInteractor__Factory implements Factory<TransferFromCardToCardInteractor> {

  @Override
  public TransferFromCardToCardInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from one scope. The storage seen here matches the one the setters
    // were given only if that scope, or the parent that answers the lookup, binds a single storage
    // instance.
    TransferUnauthRepository transferUnauthRepository = targetScope.getInstance(TransferUnauthRepository.class);
    TransferUnauthStorage transferUnauthStorage = targetScope.getInstance(TransferUnauthStorage.class);
    return new TransferFromCardToCardInteractor(transferUnauthRepository, transferUnauthStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
