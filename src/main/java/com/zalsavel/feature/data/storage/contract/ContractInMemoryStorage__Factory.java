/*
 * Builds ContractInMemoryStorage objects for the Toothpick injector by fetching the SessionMemory
 * bound in the requesting scope and passing it to the storage constructor. All five flag methods
 * return false, so no scope, singleton or releasable rule applies and each request gets a new
 * storage object.
 */
package com.zalsavel.feature.data.storage.contract;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractInMemoryStorage__Factory implements Factory<ContractInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public ContractInMemoryStorage createInstance(Scope scope) {
    // Resolution fails here, before any construction, if no SessionMemory is bound in this scope
    // or one it can reach.
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.contract.ContractInMemoryStorage contractInMemoryStorage = new com.zalsavel.feature.data.storage.contract.ContractInMemoryStorage(sessionMemory);
    return contractInMemoryStorage;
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
