/*
 * Creates OpenUkCalculatorInMemoryStorage for Toothpick, feeding its constructor the SessionMemory
 * obtained from the scope that requested it. All five annotation flags are false, so nothing pins
 * the object to a particular scope or keeps it as a singleton, and each unbound request reaches
 * createInstance again.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkCalculatorInMemoryStorage__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorInMemoryStorage> {
  public OpenUkCalculatorInMemoryStorage__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorInMemoryStorage createInstance(
      Scope scope) {
    // The target scope is the requesting scope itself, so the storage reads and writes through the
    // same SessionMemory instance that scope provides to its other users.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory)targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkCalculatorInMemoryStorage(sessionMemory);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
