/*
 * Constructs FieldSelectionCoordinator for Toothpick, wiring in a NavController that is looked up
 * on first use rather than at construction.
 */
package com.zalsavel.routing.fieldselection;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class FieldSelectionCoordinator__Factory implements Factory<FieldSelectionCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public FieldSelectionCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because only a Lazy is taken, a NavController that is bound later in the scope's life still
    // reaches the coordinator.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new FieldSelectionCoordinator(rootNavProvider
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * The caller's scope is used as is, so the NavController comes from the same scope that
   * requested the coordinator.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
