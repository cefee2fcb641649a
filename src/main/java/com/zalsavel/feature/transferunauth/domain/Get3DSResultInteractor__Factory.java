/*
 * Supplies Get3DSResultInteractor to Toothpick, built from the TransferUnauthStorage found in the
 * incoming scope that getTargetScope returns. All annotation flag methods answer false.
 */
package com.zalsavel.feature.transferunauth.domain;

import com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class Get3DSResultInteractor__Factory implements Factory<Get3DSResultInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public Get3DSResultInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor only sees the storage bound in this scope, so any data it reads must have
    // been put into that same binding.
    TransferUnauthStorage transferUnauthStorage = (com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage) targetScope.getInstance(com.zalsavel.feature.transferunauth.data.storage.TransferUnauthStorage.class);
    return new Get3DSResultInteractor(transferUnauthStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
