/*
 * Builds a CitySelectionFragment through its constructor, passing it the CitySelectionScope
 * resolved from the requesting scope. Because CitySelectionScope comes from a scope lookup,
 * whatever binding or factory provides it runs before the fragment is created, and each call
 * yields a new fragment.
 */
package com.zalsavel.feature.cardorderv2.cityselection.presentation;

import com.zalsavel.feature.cardorderv2.cityselection.di.CitySelectionScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CitySelectionFragment__Factory implements Factory<CitySelectionFragment> {
  @Override
  public CitySelectionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CitySelectionScope citySelectionScope = targetScope.getInstance(CitySelectionScope.class);
    // The scope object is given through the constructor, so the fragment holds it from the moment
    // it exists.
    return new CitySelectionFragment(citySelectionScope);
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
