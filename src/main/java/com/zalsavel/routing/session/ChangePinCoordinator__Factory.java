/*
 * Makes ChangePinCoordinator objects for Toothpick, each given a lazily resolved NavController
 * from the scope that requests it.
 */
package com.zalsavel.routing.session;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class ChangePinCoordinator__Factory implements Factory<com.zalsavel.routing.session.ChangePinCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.session.ChangePinCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only the Lazy handle is stored at construction, and the actual NavController is fetched from
    // this scope on the coordinator's first get.
    return new com.zalsavel.routing.session.ChangePinCoordinator(targetScope.getLazy(NavController.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With all annotation flags false, Toothpick treats the class as unscoped and builds a new
   * coordinator for every injection.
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
