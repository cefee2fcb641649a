/*
 * Supplies ContractListInMemoryStorage instances to Toothpick: createInstance asks the scope for
 * its SessionMemory and constructs the storage around it. Because every has...Annotation method
 * answers false, Toothpick neither caches nor releases the result, so separate injections receive
 * separate storage objects.
 */
package com.zalsavel.feature.data.storage.contract;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractListInMemoryStorage__Factory implements Factory<ContractListInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public ContractListInMemoryStorage createInstance(Scope scope) {
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.contract.ContractListInMemoryStorage contractListInMemoryStorage = new com.zalsavel.feature.data.storage.contract.ContractListInMemoryStorage(sessionMemory);
    return contractListInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the caller's scope unchanged means the SessionMemory lookup in createInstance
    // happens in whichever scope made the request.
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
