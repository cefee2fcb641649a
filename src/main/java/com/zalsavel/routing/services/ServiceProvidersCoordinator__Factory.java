/*
 * Lets Toothpick construct ServiceProvidersCoordinator, injecting a NavController through a lazy
 * handle from the current scope.
 */
package com.zalsavel.routing.services;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class ServiceProvidersCoordinator__Factory implements Factory<com.zalsavel.routing.services.ServiceProvidersCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.services.ServiceProvidersCoordinator createInstance(Scope scope) {
    // Creation and lookup both use the scope returned here, which is simply the scope passed in.
    Scope targetScope = getTargetScope(scope);
    return new com.zalsavel.routing.services.ServiceProvidersCoordinator(targetScope.getLazy(NavController.class));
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  /**
   * Both provider flags are false, so the class is not marked as a singleton or releasable
   * provider, and each injection gets its own instance.
   */
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
