/*
 * Creates a GetSelectedCountryInteractor that takes CountriesStorage directly rather than a
 * repository, paired with a ThreadScheduler. Both come from the requesting scope in the
 * constructor's argument order. With every flag false, Toothpick creates a fresh interactor on
 * each injection.
 */
package com.zalsavel.feature.countryselection.domain;

import com.zalsavel.feature.data.storage.countryselection.CountriesStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedCountryInteractor__Factory implements Factory<com.zalsavel.feature.countryselection.domain.GetSelectedCountryInteractor> {
  @Override
  public com.zalsavel.feature.countryselection.domain.GetSelectedCountryInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Storage is taken straight from the scope, the same CountriesStorage lookup that
    // SetSelectedCountryInteractor's factory performs.
    CountriesStorage countriesStorage = targetScope.getInstance(CountriesStorage.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new com.zalsavel.feature.countryselection.domain.GetSelectedCountryInteractor(countriesStorage, scheduler);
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
