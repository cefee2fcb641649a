/*
 * Builds TemplatesCoordinator for Toothpick, handing each new instance a NavController that it
 * resolves lazily from the requesting scope.
 */
package com.zalsavel.routing.templates;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class TemplatesCoordinator__Factory implements Factory<com.zalsavel.routing.templates.TemplatesCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.templates.TemplatesCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // NavController is resolved on the first get of the Lazy handle, so a failing binding surfaces
    // then and not when the coordinator is created.
    return new com.zalsavel.routing.templates.TemplatesCoordinator(targetScope.getLazy(NavController.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so the coordinator is unscoped and Toothpick creates a new one per
   * injection.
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
