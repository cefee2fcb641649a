/*
 * Creates a LocalContactsNavigator for a dependency-injection scope, giving it a Lazy handle to
 * the NavController; the factory reports no scope, singleton or releasable markers and resolves in
 * the scope it is given.
 */
package com.zalsavel.feature.contacts;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({"TypeParameterUnusedInFormals", "unchecked"})
public final class LocalContactsNavigator__Factory implements Factory<LocalContactsNavigator> {
  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public LocalContactsNavigator createInstance(Scope scope) {
    final Scope scope_ = getTargetScope(scope);
    // The NavController is not resolved here; it is looked up only when the navigator first reads
    // the handle, so creating the navigator does not yet need the controller.
    Lazy<NavController> navController = scope_.getLazy(NavController.class);
    return new LocalContactsNavigator(navController);
  }
}
