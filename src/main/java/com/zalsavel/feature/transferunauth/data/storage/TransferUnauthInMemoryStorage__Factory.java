/*
 * Constructs TransferUnauthInMemoryStorage for Toothpick from one AppMemory resolved in the scope
 * that getTargetScope returns, which is the scope passed in. The annotation flags all answer
 * false, so this storage is not marked scoped or singleton.
 */
package com.zalsavel.feature.transferunauth.data.storage;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class TransferUnauthInMemoryStorage__Factory implements Factory<TransferUnauthInMemoryStorage> {
  @Override
  @SuppressWarnings("unchecked")
  public TransferUnauthInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The card-bank tie storage asks for the same AppMemory type. Whether both receive one shared
    // object depends on the scope's binding for AppMemory.
    AppMemory appMemory = (com.zalsavel.base.data.storage.AppMemory) targetScope.getInstance(com.zalsavel.base.data.storage.AppMemory.class);
    return new TransferUnauthInMemoryStorage(appMemory);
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
