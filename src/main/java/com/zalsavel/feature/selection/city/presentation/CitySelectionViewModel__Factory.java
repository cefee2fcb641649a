package com.zalsavel.feature.selection.city.presentation;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of CitySelectionViewModel: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CitySelectionViewModel__Factory implements Factory<CitySelectionViewModel> {
  @Override
  public CitySelectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.selection.city.domain.GetCitiesInteractor param1 = targetScope.getInstance(com.zalsavel.feature.selection.city.domain.GetCitiesInteractor.class);
    com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor param2 = targetScope.getInstance(com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor.class);
    com.zalsavel.feature.selection.city.domain.SetSelectedCityInteractor param3 = targetScope.getInstance(com.zalsavel.feature.selection.city.domain.SetSelectedCityInteractor.class);
    com.zalsavel.library.resources.ResourceReader param4 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new CitySelectionViewModel(param1, param2, param3, param4);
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
