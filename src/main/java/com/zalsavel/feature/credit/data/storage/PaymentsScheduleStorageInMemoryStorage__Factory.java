/*
 * Builds a PaymentsScheduleStorageInMemoryStorage for a Toothpick scope: createInstance asks the
 * target scope for a SessionMemory and passes it to the constructor. The scope is used exactly as
 * given, and every annotation flag returns false, so no singleton, scoped or releasable binding is
 * declared.
 */
package com.zalsavel.feature.credit.data.storage;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentsScheduleStorageInMemoryStorage__Factory implements Factory<PaymentsScheduleStorageInMemoryStorage> {
  @Override
  public PaymentsScheduleStorageInMemoryStorage createInstance(Scope scope) {
    SessionMemory sessionMemory = getTargetScope(scope).getInstance(SessionMemory.class);
    return new PaymentsScheduleStorageInMemoryStorage(
        sessionMemory
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
