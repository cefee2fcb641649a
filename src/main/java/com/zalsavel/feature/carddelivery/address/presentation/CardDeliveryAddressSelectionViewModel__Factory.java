/*
 * Assembles the address-selection view model from eight dependencies, all resolved from the
 * requesting scope in the constructor's parameter order: resource reader, scheduler, autocomplete
 * navigator, fragment arguments, then the search, availability, slots and set-address interactors.
 * The four interactors pull in the repository and storage described by their own factories. Every
 * flag returns false, so a new view model is built on each request.
 */
package com.zalsavel.feature.carddelivery.address.presentation;

import com.zalsavel.feature.carddelivery.address.domain.AddressAvailabilityInteractor;
import com.zalsavel.feature.carddelivery.address.domain.GetAvailableSlotsInteractor;
import com.zalsavel.feature.carddelivery.address.domain.SearchAddressInteractor;
import com.zalsavel.feature.carddelivery.address.domain.SetCardDeliveryAddressInteractor;
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardDeliveryAddressSelectionViewModel__Factory implements Factory<CardDeliveryAddressSelectionViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CardDeliveryAddressSelectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each getInstance call may fail if the scope chain cannot supply the type, in which case no
    // view model is constructed.
    ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    LocalAutoCompleteNavigator autoCompleteNavigator = targetScope.getInstance(com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator.class);
    // The fragment arguments are resolved like any other dependency, so the scope must already
    // provide a CardDeliveryAddressSelectionFragmentArgs when the view model is requested.
    CardDeliveryAddressSelectionFragmentArgs fragmentArgs = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.presentation.CardDeliveryAddressSelectionFragmentArgs.class);
    // If these interactors come from their own factories, which report no singleton flag, each
    // view model receives its own fresh interactor instances.
    SearchAddressInteractor searchAddressInteractor = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.domain.SearchAddressInteractor.class);
    AddressAvailabilityInteractor addressAvailabilityInteractor = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.domain.AddressAvailabilityInteractor.class);
    GetAvailableSlotsInteractor getAvailableSlotsInteractor = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.domain.GetAvailableSlotsInteractor.class);
    SetCardDeliveryAddressInteractor setCardDeliveryAddressInteractor = targetScope.getInstance(com.zalsavel.feature.carddelivery.address.domain.SetCardDeliveryAddressInteractor.class);
    // Several parameters share no common type, so the argument list must follow the constructor's
    // order exactly; the eight locals are laid out in that same order.
    return new CardDeliveryAddressSelectionViewModel(resourceReader, threadScheduler, autoCompleteNavigator, fragmentArgs, searchAddressInteractor, addressAvailabilityInteractor, getAvailableSlotsInteractor, setCardDeliveryAddressInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the incoming scope means all eight dependencies resolve from where the view model
    // was requested, not from a fixed scope.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
