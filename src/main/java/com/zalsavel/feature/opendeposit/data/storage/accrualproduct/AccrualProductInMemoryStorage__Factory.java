/*
 * Supplies an AccrualProductInMemoryStorage backed by the SessionMemory found in the caller's
 * scope. As with the other factories here, the scope is used unchanged and every flag returns
 * false. Each call wraps the resolved SessionMemory in a new storage object.
 */
package com.zalsavel.feature.opendeposit.data.storage.accrualproduct;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class AccrualProductInMemoryStorage__Factory implements Factory<AccrualProductInMemoryStorage> {
  @Override
  public AccrualProductInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory byTargetScope0 = targetScope.getInstance(SessionMemory.class);
    return new AccrualProductInMemoryStorage(
        byTargetScope0
    );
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
