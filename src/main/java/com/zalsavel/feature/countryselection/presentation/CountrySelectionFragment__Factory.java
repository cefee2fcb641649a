/*
 * Creates a CountrySelectionFragment for the Toothpick injector by taking its one constructor
 * argument, a CountrySelectionScope, from the scope passed in. Every annotation query answers
 * false, so the factory declares no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.countryselection.presentation;

import com.zalsavel.feature.countryselection.di.CountrySelectionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CountrySelectionFragment__Factory implements Factory<CountrySelectionFragment> {
  @Override
  public CountrySelectionFragment createInstance(Scope scope) {
    // getTargetScope returns the given scope unchanged, so the lookup starts in the caller's
    // scope.
    Scope targetScope = getTargetScope(scope);
    CountrySelectionScope param1 = (CountrySelectionScope) targetScope.getInstance(CountrySelectionScope.class);
    return new CountrySelectionFragment(param1);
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
