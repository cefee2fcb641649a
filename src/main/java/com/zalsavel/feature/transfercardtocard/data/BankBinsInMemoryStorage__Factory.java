/*
 * Builds a BankBinsInMemoryStorage for Toothpick by resolving a SessionMemory from the requesting
 * scope and handing it to the constructor. Every annotation flag is false, so the storage object
 * is not cached by any scope or treated as a singleton.
 */
package com.zalsavel.feature.transfercardtocard.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class BankBinsInMemoryStorage__Factory implements Factory<BankBinsInMemoryStorage> {
  @Override
  public BankBinsInMemoryStorage createInstance(Scope scope) {
    // SessionMemory is resolved from the target scope, which here is the caller's own scope.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new BankBinsInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
}
