/*
 * Supplies Toothpick with ExportDocumentCoordinator instances, each wired to a deferred
 * NavController taken from the scope that requested it.
 */
package com.zalsavel.routing.documents;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class ExportDocumentCoordinator__Factory implements Factory<ExportDocumentCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public ExportDocumentCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Holding a Lazy instead of the controller itself lets the coordinator be created before the
    // NavController is bound.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new ExportDocumentCoordinator(rootNavProvider
    );
  }

  /**
   * No releasable, singleton or scope annotation is reported, so nothing is cached and each
   * request gets a new coordinator.
   */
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
