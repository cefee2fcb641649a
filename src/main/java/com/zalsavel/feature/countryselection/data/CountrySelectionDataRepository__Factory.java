/*
 * Builds a CountrySelectionDataRepository around the CountriesStorage resolved from the requesting
 * scope. Since every annotation flag returns false, Toothpick leaves the repository unscoped and
 * constructs it anew for each injection.
 */
package com.zalsavel.feature.countryselection.data;

import com.zalsavel.feature.data.storage.countryselection.CountriesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class CountrySelectionDataRepository__Factory implements Factory<com.zalsavel.feature.countryselection.data.CountrySelectionDataRepository> {
  @Override
  public com.zalsavel.feature.countryselection.data.CountrySelectionDataRepository createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // CountriesStorage is looked up in the target scope and its ancestors, the same lookup the
    // selected-country interactor factories perform.
    CountriesStorage countriesStorage = targetScope.getInstance(CountriesStorage.class);
    return new com.zalsavel.feature.countryselection.data.CountrySelectionDataRepository(countriesStorage);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
