/*
 * Builds BinBankIntroInMemoryStorage for the Toothpick injector by looking up a SessionMemory in
 * the requesting scope and handing it to the constructor. All five annotation flags are false, so
 * Toothpick keeps no singleton of this storage object and does not tie it to a named scope.
 */
package com.zalsavel.feature.binbank.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"rawtypes", "unchecked", "UnnecessaryLocalVariable", "DuplicateThrows", "RedundantSuppression"})
public final class BinBankIntroInMemoryStorage__Factory implements Factory<BinBankIntroInMemoryStorage> {
  @Override
  public BinBankIntroInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory sessionMemory = (SessionMemory)targetScope.getInstance(SessionMemory.class);
    return new BinBankIntroInMemoryStorage(sessionMemory
    );
  }

  // Returning the given scope means the storage is built where it is requested, not in some
  // annotated parent scope.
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
  public boolean hasSingletonAnnotation() {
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
}
