/*
 * Creates a LocalCountrySelectionNavigatorImpl for the Toothpick injector, handing it a lazily
 * resolved NavController from the scope passed in. All annotation queries answer false, so no
 * scope, singleton or releasable behaviour is declared.
 */
package com.zalsavel.feature.countryselection.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCountrySelectionNavigatorImpl__Factory implements Factory<LocalCountrySelectionNavigatorImpl> {
  @Override
  public LocalCountrySelectionNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until get() is called on the wrapper, so it need
    // not be available when the navigator is created.
    Lazy<NavController> param1 = targetScope.getLazy(androidx.navigation.NavController.class);
    return new LocalCountrySelectionNavigatorImpl(param1);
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
