/*
 * Builds a BankSelectionInMemoryStorage for Toothpick by resolving its one SessionMemory
 * dependency from the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.data.storage.bankselection;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class BankSelectionInMemoryStorage__Factory implements Factory<BankSelectionInMemoryStorage> {
  @Override
  public BankSelectionInMemoryStorage createInstance(Scope scope) {
    // SessionMemory is looked up through getTargetScope, which returns the given scope unchanged,
    // so it must be resolvable there or in a parent scope.
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new BankSelectionInMemoryStorage(sessionMemory);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
