/*
 * Produces CreditCoordinator instances for Toothpick by wrapping the requesting scope's
 * NavController binding in a Lazy and passing it to the constructor.
 */
package com.zalsavel.routing.credit;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CreditCoordinator__Factory implements Factory<CreditCoordinator> {
  @Override
  public CreditCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Wrapping in Lazy means resolution happens on the coordinator's first get() call rather than
    // here during construction.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new CreditCoordinator(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  // False here and in the other flags, so no scoping or singleton caching applies.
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
