/*
 * Assembles a CitySelectionViewModel from four dependencies resolved from the requesting scope:
 * the deliverable-cities interactor, the get and set selected-city interactors, and a
 * ResourceReader. The lookups run in the order written, and each one may invoke a further factory,
 * such as the interactor factories in this document, before the view model is built. All flags are
 * false, so Toothpick caches nothing here. Each call therefore yields a new view model whose
 * dependencies are newly resolved, unless the scope binds them as shared instances.
 */
package com.zalsavel.feature.cardorderv2.cityselection.presentation;

import com.zalsavel.feature.cardorderv2.cityselection.domain.GetDeliverableCitiesInteractor;
import com.zalsavel.feature.cardorderv2.cityselection.domain.SetSelectedCityInteractor;
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedCityInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CitySelectionViewModel__Factory implements Factory<CitySelectionViewModel> {
  @Override
  public CitySelectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetDeliverableCitiesInteractor getDeliverableCitiesInteractor = targetScope.getInstance(GetDeliverableCitiesInteractor.class);
    // GetSelectedCityInteractor comes from common.domain, while SetSelectedCityInteractor comes
    // from cityselection.domain.
    GetSelectedCityInteractor getSelectedCityInteractor = targetScope.getInstance(GetSelectedCityInteractor.class);
    SetSelectedCityInteractor setSelectedCityInteractor = targetScope.getInstance(SetSelectedCityInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Arguments must stay in the constructor's parameter order; swapping the two selected-city
    // interactors will not compile because their types differ.
    return new CitySelectionViewModel(getDeliverableCitiesInteractor, getSelectedCityInteractor, setSelectedCityInteractor, resourceReader);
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
