/*
 * Builds a LocalProfileStatementCoordinator for the Toothpick injector from a NavController and a
 * StateEmployeeNavigator, both taken from the calling scope. The NavController is handed over as a
 * Lazy and is looked up only when the coordinator first asks for it. The navigator is resolved at
 * once.
 */
package com.zalsavel.feature.profile.statement;

import androidx.navigation.NavController;

import com.zalsavel.app.stateemployee.StateEmployeeNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalProfileStatementCoordinator__Factory implements Factory<LocalProfileStatementCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalProfileStatementCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Deferring this lookup means the scope does not need a NavController binding yet at the
    // moment the coordinator is constructed.
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    StateEmployeeNavigator stateEmployeeNavigator = targetScope.getInstance(StateEmployeeNavigator.class);
    return new LocalProfileStatementCoordinator(navController, stateEmployeeNavigator);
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
