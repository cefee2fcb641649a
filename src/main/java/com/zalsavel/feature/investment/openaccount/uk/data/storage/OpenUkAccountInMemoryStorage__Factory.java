/*
 * Builds OpenUkAccountInMemoryStorage for Toothpick by resolving a SessionMemory from the
 * requesting scope and passing it to the storage constructor. Every annotation query answers
 * false, so the library treats the class as unscoped and not a singleton, and createInstance runs
 * in whichever scope asked for it.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenUkAccountInMemoryStorage__Factory implements Factory<com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountInMemoryStorage> {
  public OpenUkAccountInMemoryStorage__Factory() {
  }

  @Override
  public com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountInMemoryStorage createInstance(
      Scope scope) {
    // getTargetScope returns the caller's scope unchanged, so SessionMemory is looked up from that
    // same scope and the new storage shares whatever instance that scope yields.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory)targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountInMemoryStorage(sessionMemory);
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
