/*
 * Assembles a GetCountriesInteractor from a CountrySelectionRepository and a ThreadScheduler, both
 * fetched from the requesting scope. Every annotation check returns false, so the interactor is
 * unscoped and a new one is built per request.
 */
package com.zalsavel.feature.countryselection.domain;

import com.zalsavel.feature.countryselection.data.CountrySelectionRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCountriesInteractor__Factory implements Factory<com.zalsavel.feature.countryselection.domain.GetCountriesInteractor> {
  @Override
  public com.zalsavel.feature.countryselection.domain.GetCountriesInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is requested by the CountrySelectionRepository type, so the scope's binding
    // for that type picks the implementation.
    CountrySelectionRepository countrySelectionRepository = targetScope.getInstance(CountrySelectionRepository.class);
    // The scheduler is a separate lookup from the repository, so each must be resolvable from this
    // scope or its parent scopes.
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new com.zalsavel.feature.countryselection.domain.GetCountriesInteractor(countrySelectionRepository, scheduler);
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
