/*
 * Builds a ServiceInfoDialogCoordinator for Toothpick from the scope it is asked in, handing it a
 * NavController that is resolved lazily.
 */
package com.zalsavel.routing.serviceinfo;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceInfoDialogCoordinator__Factory implements Factory<com.zalsavel.routing.serviceinfo.ServiceInfoDialogCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.serviceinfo.ServiceInfoDialogCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the coordinator first calls get on the
    // wrapper, so the binding only has to exist by then.
    return new com.zalsavel.routing.serviceinfo.ServiceInfoDialogCoordinator(targetScope.getLazy(
        NavController.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so each request makes a fresh coordinator that Toothpick never caches.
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
