/*
 * Assembles CardDeliveryCitySelectionViewModel from four objects resolved in constructor order:
 * the fragment arguments, GetCitiesInteractor, SetSelectedCityInteractor and ResourceReader. When
 * they are not bound otherwise, the two interactors come from their own factories, which pull a
 * repository, a scheduler or a city storage from the same scope, so one request here fans out into
 * several lookups.
 */
package com.zalsavel.feature.carddelivery.city.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryCitySelectionViewModel__Factory implements Factory<com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionViewModel createInstance(Scope scope) {
    Scope toothpick_registry_targetScope = getTargetScope(scope);
    // The fragment arguments are requested by type, so the scope chain must already be able to
    // supply them; if it cannot, getInstance throws before any interactor is built.
    Object param1 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionFragmentArgs.class);
    Object param2 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.domain.GetCitiesInteractor.class);
    Object param3 = toothpick_registry_targetScope.getInstance(com.zalsavel.feature.carddelivery.city.domain.SetSelectedCityInteractor.class);
    Object param4 = toothpick_registry_targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    return new com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionViewModel((com.zalsavel.feature.carddelivery.city.presentation.CardDeliveryCitySelectionFragmentArgs) param1, (com.zalsavel.feature.carddelivery.city.domain.GetCitiesInteractor) param2, (com.zalsavel.feature.carddelivery.city.domain.SetSelectedCityInteractor) param3, (com.zalsavel.library.resources.ResourceReader) param4);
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
    // With no singleton or releasable marking, a new view model is built each time Toothpick is
    // asked for one.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
