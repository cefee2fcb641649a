/*
 * Creates MetalAccountsInMemoryStorage instances for Toothpick by resolving a SessionMemory from
 * the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.metalaccounts.data;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountsInMemoryStorage__Factory implements Factory<MetalAccountsInMemoryStorage> {
  @Override
  public MetalAccountsInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory sessionMemory0 = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new MetalAccountsInMemoryStorage(sessionMemory0
    );
  }

  /**
   * None of the annotation flags is set, so the factory declares no scoping, singleton or release
   * behaviour. getTargetScope then keeps resolution of SessionMemory in the caller's own scope.
   */
  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
return scope;  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
