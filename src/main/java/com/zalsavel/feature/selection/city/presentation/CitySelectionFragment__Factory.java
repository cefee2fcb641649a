package com.zalsavel.feature.selection.city.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of CitySelectionFragment: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitySelectionFragment__Factory implements Factory<CitySelectionFragment> {
  @Override
  public CitySelectionFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.selection.city.di.CitySelectionScope param1 = targetScope.getInstance(com.zalsavel.feature.selection.city.di.CitySelectionScope.class);
    return new CitySelectionFragment(param1);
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
