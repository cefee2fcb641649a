/*
 * Constructs InsurancesCoordinator for Toothpick from two dependencies of the requesting scope: a
 * NavController fetched lazily and an InsuranceDetailsNavigator fetched at once.
 */
package com.zalsavel.routing.insurance;

import androidx.navigation.NavController;

import com.zalsavel.app.insurance.details.InsuranceDetailsNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class InsurancesCoordinator__Factory implements Factory<InsurancesCoordinator> {
  @SuppressWarnings("unchecked")
  @Override public InsurancesCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The NavController is wrapped in Lazy, so it is resolved on the coordinator's first get()
    // call.
    Lazy<NavController> rootNavProvider = targetScope.getLazy(NavController.class);
    // Unlike the controller, the navigator is resolved immediately, so its binding must already
    // exist in the scope when this factory runs.
    InsuranceDetailsNavigator insuranceDetailsNavigator = targetScope.getInstance(InsuranceDetailsNavigator.class);
    return new InsurancesCoordinator(rootNavProvider
    , insuranceDetailsNavigator);
  }

  /**
   * All flags are false, so every request produces a new coordinator.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
