/*
 * Supplies AuthorizationCoordinator to Toothpick with a Lazy NavController from the target scope,
 * which is the requesting scope itself. Since every has-annotation method answers false, the
 * coordinator is unscoped and not reused between injections.
 */
package com.zalsavel.routing.authorization;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class AuthorizationCoordinator__Factory implements Factory<AuthorizationCoordinator> {
  @Override
  public AuthorizationCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lazy keeps the NavController lookup out of construction, so it happens on first use.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new AuthorizationCoordinator(lazyNavController);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
