/*
 * Creates a CitySelectionScope for Toothpick, handing it the Scope that the requesting scope
 * resolves for Scope.class. Every flag returns false, so no instance is cached and each call
 * constructs a new CitySelectionScope.
 */
package com.zalsavel.feature.cardorderv2.cityselection.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CitySelectionScope__Factory implements Factory<CitySelectionScope> {
  @Override
  public CitySelectionScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Scope is obtained through a lookup rather than by passing the argument straight through,
    // so the Scope binding visible from the target scope decides what CitySelectionScope receives.
    Scope injectedScope = targetScope.getInstance(Scope.class);
    return new CitySelectionScope(injectedScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
}
