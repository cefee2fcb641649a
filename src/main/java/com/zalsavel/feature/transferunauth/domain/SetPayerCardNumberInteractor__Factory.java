/*
 * Builds a SetPayerCardNumberInteractor for Toothpick by asking the requesting scope for a
 * TransferUnauthStorage and passing it to the constructor. The target is the caller's scope and
 * every scoping flag is false, so each request gets a new interactor. Whether the wrapped storage
 * is shared depends on how the scope binds it.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for Toothpick to create SetPayerCardNumberInteractor instances.
 */
public final class SetPayerCardNumberInteractor__Factory implements Factory<SetPayerCardNumberInteractor> {

  @Override
  public SetPayerCardNumberInteractor createInstance(Scope scope) {
    TransferUnauthStorage transferUnauthStorage = getTargetScope(scope).getInstance(TransferUnauthStorage.class);
    return new SetPayerCardNumberInteractor(transferUnauthStorage);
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
