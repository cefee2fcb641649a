/*
 * Creates PaymentServicesSearchCoordinator instances for Toothpick and passes each one a Lazy
 * NavController taken from the caller's scope.
 */
package com.zalsavel.routing.services;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class PaymentServicesSearchCoordinator__Factory implements Factory<com.zalsavel.routing.services.PaymentServicesSearchCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.services.PaymentServicesSearchCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy wrapper resolves NavController on its first get and then keeps returning that
    // controller, so a missing binding shows up at that point and not here.
    return new com.zalsavel.routing.services.PaymentServicesSearchCoordinator(targetScope.getLazy(NavController.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * False tells Toothpick that the class carries no scope annotation, so it may be built in
   * whatever scope requests it.
   */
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
