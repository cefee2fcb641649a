/*
 * Creates a CountrySelectionViewModel for the Toothpick injector by resolving its four constructor
 * arguments, three country interactors and a LocalCountrySelectionNavigator, from the scope passed
 * in. The annotation queries all answer false, so no scope, singleton or releasable behaviour is
 * declared.
 */
package com.zalsavel.feature.countryselection.presentation;

import com.zalsavel.feature.countryselection.domain.GetCountriesInteractor;
import com.zalsavel.feature.countryselection.domain.GetSelectedCountryInteractor;
import com.zalsavel.feature.countryselection.domain.SetSelectedCountryInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CountrySelectionViewModel__Factory implements Factory<CountrySelectionViewModel> {
  @Override
  public CountrySelectionViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each argument is fetched from the same target scope, in the order the constructor takes
    // them, and cast to its declared type.
    GetCountriesInteractor param1 = (GetCountriesInteractor) targetScope.getInstance(GetCountriesInteractor.class);
    GetSelectedCountryInteractor param2 = (GetSelectedCountryInteractor) targetScope.getInstance(GetSelectedCountryInteractor.class);
    SetSelectedCountryInteractor param3 = (SetSelectedCountryInteractor) targetScope.getInstance(SetSelectedCountryInteractor.class);
    // The navigator is requested by its interface type, so the scope must be able to supply a
    // LocalCountrySelectionNavigator.
    LocalCountrySelectionNavigator param4 = (LocalCountrySelectionNavigator) targetScope.getInstance(LocalCountrySelectionNavigator.class);
    return new CountrySelectionViewModel(param1, param2, param3, param4);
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
