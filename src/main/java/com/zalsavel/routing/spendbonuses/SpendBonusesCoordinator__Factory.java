/*
 * Produces SpendBonusesCoordinator instances for Toothpick, injecting a Lazy NavController drawn
 * from the scope that made the request.
 */
package com.zalsavel.routing.spendbonuses;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Scope;

public final class SpendBonusesCoordinator__Factory implements Factory<com.zalsavel.routing.spendbonuses.SpendBonusesCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.spendbonuses.SpendBonusesCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Wrapping NavController in Lazy keeps coordinator construction independent of whether that
    // binding can be resolved yet.
    return new com.zalsavel.routing.spendbonuses.SpendBonusesCoordinator(targetScope.getLazy(NavController.class));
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
   * No scope annotation is reported, so Toothpick neither ties the coordinator to a particular
   * scope nor reuses it across requests.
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
