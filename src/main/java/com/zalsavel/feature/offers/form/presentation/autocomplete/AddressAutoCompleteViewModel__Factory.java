/*
 * Builds an AddressAutoCompleteViewModel for Toothpick. createInstance resolves six dependencies
 * from the scope it is given, in the order the constructor takes them, and passes them straight
 * through. The address search and selected-address update interactors are the address-specific
 * inputs. Every annotation flag returns false, so Toothpick treats the view model as unscoped.
 */
package com.zalsavel.feature.offers.form.presentation.autocomplete;

import com.zalsavel.feature.offers.form.domain.SearchAddressInteractor;
import com.zalsavel.feature.offers.form.domain.UpdateSelectedAddressInteractor;
import com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel;
import com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AddressAutoCompleteViewModel__Factory implements Factory<AddressAutoCompleteViewModel> {
  @Override
  public AddressAutoCompleteViewModel createInstance(Scope scope) {
    // The target scope is the caller's scope itself, so every lookup below resolves against it and
    // its parents.
    Scope targetScope = getTargetScope(scope);
    // A lookup that throws ends createInstance at that point, and no view model is built.
    ResourceReader resourceReader = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    AutoCompleteViewModel.Parameters parameters = targetScope.getInstance(com.zalsavel.feature.presentation.autocomplete.AutoCompleteViewModel.Parameters.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    LocalAutoCompleteNavigator localNavigator = targetScope.getInstance(com.zalsavel.feature.presentation.autocomplete.LocalAutoCompleteNavigator.class);
    // The search interactor fills the constructor's interactor slot and the update interactor
    // fills updateSelectedItemUsecase. The constructor call must keep this argument order in line
    // with these types.
    SearchAddressInteractor interactor = targetScope.getInstance(com.zalsavel.feature.offers.form.domain.SearchAddressInteractor.class);
    UpdateSelectedAddressInteractor updateSelectedItemUsecase = targetScope.getInstance(com.zalsavel.feature.offers.form.domain.UpdateSelectedAddressInteractor.class);
    return new AddressAutoCompleteViewModel(resourceReader,parameters,threadScheduler,localNavigator,interactor,updateSelectedItemUsecase);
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
