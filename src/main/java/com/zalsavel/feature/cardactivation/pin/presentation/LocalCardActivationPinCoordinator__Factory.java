/*
 * Provides LocalCardActivationPinCoordinator to Toothpick and gives it a lazy handle to the
 * NavController instead of the controller itself.
 */
package com.zalsavel.feature.cardactivation.pin.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardActivationPinCoordinator__Factory implements Factory<LocalCardActivationPinCoordinator> {
  @Override
  public LocalCardActivationPinCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the coordinator first calls get on the handle,
    // so the controller need not be resolvable when the coordinator is created.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    return new LocalCardActivationPinCoordinator(navControllerLazy);
  }

  /**
   * Uses the caller's scope directly.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
}
