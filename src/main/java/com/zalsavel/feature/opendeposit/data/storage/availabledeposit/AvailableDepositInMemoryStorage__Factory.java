/*
 * Builds AvailableDepositInMemoryStorage objects for the Toothpick injector, giving each one a
 * SessionMemory resolved from the scope it is called with. The injector calls createInstance, and
 * getTargetScope picks that same scope. The five flags all report false, so the factory declares
 * no scope, singleton or releasable rule.
 */
package com.zalsavel.feature.opendeposit.data.storage.availabledeposit;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class AvailableDepositInMemoryStorage__Factory implements Factory<com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositInMemoryStorage> {
  @Override
  public com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Nothing here catches resolution errors, so a failure to get SessionMemory propagates out of
    // createInstance before any storage is built.
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.opendeposit.data.storage.availabledeposit.AvailableDepositInMemoryStorage(sessionMemory);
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
