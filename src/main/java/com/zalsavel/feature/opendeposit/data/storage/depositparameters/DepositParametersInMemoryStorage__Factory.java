/*
 * Creates DepositParametersInMemoryStorage for Toothpick by resolving SessionMemory from the given
 * scope and passing it to the constructor. No state is kept between calls. Because getTargetScope
 * hands back the incoming scope, the dependency comes from whichever scope requested the storage.
 */
package com.zalsavel.feature.opendeposit.data.storage.depositparameters;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class DepositParametersInMemoryStorage__Factory implements Factory<com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersInMemoryStorage> {
  @Override
  public com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dependency is resolved first because it is the constructor argument, and a failed lookup
    // ends the call with the resolver's exception.
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.opendeposit.data.storage.depositparameters.DepositParametersInMemoryStorage(sessionMemory);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
