/*
 * Assembles a CardOrderViewModel from five values looked up in the caller's Toothpick scope: the
 * fragment arguments, a resource reader, the tariff and selected-region interactors, and the local
 * navigator. Because getTargetScope returns its argument unchanged, every lookup runs against the
 * scope that invoked the factory. All flags are false, so nothing is cached between calls.
 */
package com.zalsavel.feature.cardorder.presentation;

import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor;
import com.zalsavel.feature.selection.region.domain.GetSelectedRegionInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOrderViewModel__Factory implements Factory<CardOrderViewModel> {
  @Override
  public CardOrderViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each lookup result is passed by position to the constructor, so a change to the
    // constructor's parameter order needs the same change here.
    CardOrderFragmentArgs args = targetScope.getInstance(CardOrderFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetTariffInteractor tariffInteractor = targetScope.getInstance(GetTariffInteractor.class);
    GetSelectedRegionInteractor getSelectedRegionInteractor = targetScope.getInstance(GetSelectedRegionInteractor.class);
    LocalCardOrderNavigator navigator = targetScope.getInstance(LocalCardOrderNavigator.class);
    return new CardOrderViewModel(args, resourceReader, tariffInteractor, getSelectedRegionInteractor, navigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // no scope annotation found on the class.
    return scope;
  }

  // No singleton or releasable provider is declared, so the view model is not cached.
  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
