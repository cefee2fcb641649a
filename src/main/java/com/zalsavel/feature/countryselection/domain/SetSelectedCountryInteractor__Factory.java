/*
 * Builds a SetSelectedCountryInteractor with only CountriesStorage, taken from the requesting
 * scope. Unlike the getter interactors, it resolves no ThreadScheduler. Every annotation flag is
 * false, so the interactor is not cached.
 */
package com.zalsavel.feature.countryselection.domain;

import com.zalsavel.feature.data.storage.countryselection.CountriesStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedCountryInteractor__Factory implements Factory<com.zalsavel.feature.countryselection.domain.SetSelectedCountryInteractor> {
  @Override
  public com.zalsavel.feature.countryselection.domain.SetSelectedCountryInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Whether this interactor and the getter interactors see the same storage object depends on
    // how CountriesStorage is bound, since this factory only asks the scope for it.
    CountriesStorage countriesStorage = targetScope.getInstance(CountriesStorage.class);
    return new com.zalsavel.feature.countryselection.domain.SetSelectedCountryInteractor(countriesStorage);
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
