/*
 * Builds EmployeeInMemoryStorage for Toothpick, passing it the SessionMemory that the resolving
 * scope provides. This factory creates no SessionMemory itself, so whether storages share one
 * depends on how that scope binds it. Every annotation flag is false and the target scope is the
 * one passed in.
 */
package com.zalsavel.feature.thanks.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class EmployeeInMemoryStorage__Factory implements Factory<EmployeeInMemoryStorage> {
  @Override
  public EmployeeInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SessionMemory memory = targetScope.getInstance(SessionMemory.class);
    return new EmployeeInMemoryStorage(memory);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
