/*
 * Creates HistoryChangeCategoryCoordinator for Toothpick and supplies it a NavController handle
 * that resolves on first use from the caller's scope.
 */
package com.zalsavel.routing.history;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class HistoryChangeCategoryCoordinator__Factory implements Factory<HistoryChangeCategoryCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public HistoryChangeCategoryCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Fetching a Lazy rather than the instance lets the coordinator exist before the NavController
    // is bound in the scope.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new HistoryChangeCategoryCoordinator(rootNavProvider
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
   * Returning the incoming scope unchanged keeps all lookups in the scope that asked for the
   * coordinator, not in a parent or named one.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
