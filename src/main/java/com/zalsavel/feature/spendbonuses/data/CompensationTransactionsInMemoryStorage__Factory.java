/*
 * Supplies CompensationTransactionsInMemoryStorage instances to Toothpick, handing each one the
 * SessionMemory found in the requesting scope. No scope, singleton or releasable flag is set, so
 * every createInstance call constructs a new storage object around whichever SessionMemory that
 * scope resolves.
 */
package com.zalsavel.feature.spendbonuses.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class CompensationTransactionsInMemoryStorage__Factory implements Factory<CompensationTransactionsInMemoryStorage> {
  @Override
  public CompensationTransactionsInMemoryStorage createInstance(Scope scope) {
    Scope toothpick_injector_scope = getTargetScope(scope);
    return new CompensationTransactionsInMemoryStorage(toothpick_injector_scope.getInstance(SessionMemory.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged means the SessionMemory lookup happens in the scope
    // where the injection was requested.
    return scope;
  }
}
