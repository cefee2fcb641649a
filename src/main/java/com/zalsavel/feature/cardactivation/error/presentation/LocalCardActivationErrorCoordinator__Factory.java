/*
 * Builds a LocalCardActivationErrorCoordinator for Toothpick. The coordinator gets a Lazy
 * NavController from the requesting scope instead of a resolved instance. All flags return false,
 * so the coordinator itself is neither cached nor bound to a scope.
 */
package com.zalsavel.feature.cardactivation.error.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardActivationErrorCoordinator__Factory implements Factory<LocalCardActivationErrorCoordinator> {
  @SuppressWarnings("unchecked")
  @Override
  public LocalCardActivationErrorCoordinator createInstance(Scope scope) {
    // getLazy returns a wrapper instead of resolving the NavController now. Toothpick looks it up
    // in this scope on the first get() call and reuses that value on later calls.
    Lazy<NavController> navController = getTargetScope(scope).getLazy(NavController.class);
    return new LocalCardActivationErrorCoordinator(navController
    );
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
