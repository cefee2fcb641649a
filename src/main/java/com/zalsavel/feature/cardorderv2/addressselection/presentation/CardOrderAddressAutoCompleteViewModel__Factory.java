/*
 * Builds a CardOrderAddressAutoCompleteViewModel for Toothpick by resolving twelve dependencies
 * from the requesting scope and passing them, in the same order, to its constructor. They are a
 * resource reader, a thread scheduler, two navigator types, the fragment's arguments and seven
 * interactor types. Each lookup runs eagerly and in sequence, so any dependency that cannot be
 * resolved aborts creation before the view model exists.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation;

import com.zalsavel.feature.cardorderv2.addressselection.domain.AddressAvailabilityInteractor;
import com.zalsavel.feature.cardorderv2.addressselection.domain.SearchAddressInteractor;
import com.zalsavel.feature.cardorderv2.common.SelectCityOfficeInteractor;
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedAddressInteractor;
import com.zalsavel.feature.cardorderv2.common.domain.GetSelectedOfficeInteractor;
import com.zalsavel.feature.cardorderv2.common.domain.SetSelectedAddressInteractor;
import com.zalsavel.feature.cardorderv2.delivery.domain.AvailableSlotsInteractor;
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOrderAddressAutoCompleteViewModel__Factory implements Factory<com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteViewModel createInstance(
      Scope scope) {
    // Each local below feeds one constructor parameter by position, so the argument list in the
    // constructor call must keep the parameter order when a dependency is added or moved.
    Scope parentScope = getTargetScope(scope);
    ResourceReader resourceReader = (ResourceReader)parentScope.getInstance(ResourceReader.class);
    ThreadScheduler threadScheduler = (ThreadScheduler)parentScope.getInstance(ThreadScheduler.class);
    // Two distinct navigator types are requested, this one and
    // LocalCardOrderAddressAutoCompleteNavigator further down; each is resolved through its own
    // binding.
    LocalAutoCompleteNavigator localAutoCompleteNavigator = (LocalAutoCompleteNavigator)parentScope.getInstance(LocalAutoCompleteNavigator.class);
    GetSelectedAddressInteractor getSelectedAddressInteractor = (GetSelectedAddressInteractor)parentScope.getInstance(GetSelectedAddressInteractor.class);
    GetSelectedOfficeInteractor getSelectedOfficeInteractor = (GetSelectedOfficeInteractor)parentScope.getInstance(GetSelectedOfficeInteractor.class);
    // The fragment arguments are resolved like any other dependency, so the scope must already
    // hold a CardOrderAddressAutoCompleteFragmentArgs for this screen when the view model is
    // built.
    com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteFragmentArgs cardOrderAddressAutoCompleteFragmentArgs = (com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteFragmentArgs)parentScope.getInstance(com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteFragmentArgs.class);
    // SearchAddressInteractor and AddressAvailabilityInteractor each pull an
    // AddressSelectionRepository and a ThreadScheduler when their factories in this document build
    // them from the same scope.
    SearchAddressInteractor searchAddressInteractor = (SearchAddressInteractor)parentScope.getInstance(SearchAddressInteractor.class);
    SetSelectedAddressInteractor setSelectedAddressInteractor = (SetSelectedAddressInteractor)parentScope.getInstance(SetSelectedAddressInteractor.class);
    AddressAvailabilityInteractor addressAvailabilityInteractor = (AddressAvailabilityInteractor)parentScope.getInstance(AddressAvailabilityInteractor.class);
    AvailableSlotsInteractor availableSlotsInteractor = (AvailableSlotsInteractor)parentScope.getInstance(AvailableSlotsInteractor.class);
    SelectCityOfficeInteractor selectCityOfficeInteractor = (SelectCityOfficeInteractor)parentScope.getInstance(SelectCityOfficeInteractor.class);
    // Whatever the scope binds to LocalCardOrderAddressAutoCompleteNavigator is passed as the last
    // constructor argument, named navigator.
    com.zalsavel.feature.cardorderv2.addressselection.presentation.LocalCardOrderAddressAutoCompleteNavigator navigator = (com.zalsavel.feature.cardorderv2.addressselection.presentation.LocalCardOrderAddressAutoCompleteNavigator)parentScope.getInstance(com.zalsavel.feature.cardorderv2.addressselection.presentation.LocalCardOrderAddressAutoCompleteNavigator.class);
    return new com.zalsavel.feature.cardorderv2.addressselection.presentation.CardOrderAddressAutoCompleteViewModel(resourceReader, threadScheduler, localAutoCompleteNavigator, getSelectedAddressInteractor, getSelectedOfficeInteractor, cardOrderAddressAutoCompleteFragmentArgs, searchAddressInteractor, setSelectedAddressInteractor, addressAvailabilityInteractor, availableSlotsInteractor, selectCityOfficeInteractor, navigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No flag is set, so each resolution builds a new view model whose dependencies are cached only
   * where their own bindings cache them.
   */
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
