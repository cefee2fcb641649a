/*
 * Creates CreditsInMemoryStorage for the Toothpick injector: the SessionMemory found in the
 * requesting scope is read first and then passed to the storage constructor. No scope, singleton
 * or releasable marking is reported, since each flag returns false, so each request gets a new
 * instance.
 */
package com.zalsavel.feature.data.storage.credit;

import toothpick.Factory;
import toothpick.Scope;

public final class CreditsInMemoryStorage__Factory implements Factory<CreditsInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public CreditsInMemoryStorage createInstance(Scope scope) {
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage creditsInMemoryStorage = new com.zalsavel.feature.data.storage.credit.CreditsInMemoryStorage(sessionMemory);
    return creditsInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // With no scope annotation, the target is simply the scope that was asked, so the
    // SessionMemory lookup runs there.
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
