/*
 * Creates a StatementCoordinator for Toothpick on every request, passing it a NavController that
 * is fetched lazily from the calling scope.
 */
package com.zalsavel.routing.statement;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class StatementCoordinator__Factory implements Factory<com.zalsavel.routing.statement.StatementCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.statement.StatementCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The coordinator receives only a Lazy handle, so NavController is resolved on its first get
    // and not during construction.
    return new com.zalsavel.routing.statement.StatementCoordinator(targetScope.getLazy(NavController.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Not releasable and not scoped, so Toothpick keeps no reference to the instance it returns.
   */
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
