/*
 * Supplies Toothpick with CreateTemplateCoordinator objects, each wired to a lazily resolved
 * NavController from the scope that requests one.
 */
package com.zalsavel.routing.templates;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateTemplateCoordinator__Factory implements Factory<com.zalsavel.routing.templates.CreateTemplateCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.templates.CreateTemplateCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because getTargetScope returns the incoming scope, the Lazy looks up NavController wherever
    // the coordinator is injected.
    return new com.zalsavel.routing.templates.CreateTemplateCoordinator(targetScope.getLazy(NavController.class));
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  /**
   * Singleton flags are false, so separate injections never share a coordinator, and each gets its
   * own Lazy handle.
   */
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
