/*
 * Creates an AvailableDocumentsCoordinator for Toothpick, giving it a NavController that is only
 * resolved when the coordinator first uses it.
 */
package com.zalsavel.routing.documents;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class AvailableDocumentsCoordinator__Factory implements Factory<AvailableDocumentsCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public AvailableDocumentsCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only a Lazy wrapper is fetched here, so the NavController binding is looked up on the first
    // get() and not at construction.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    return new AvailableDocumentsCoordinator(rootNavProvider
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
