/*
 * Creates a GetSelectedCountryInteractor for Toothpick, resolving a CountriesStorage and a
 * ThreadScheduler from the requesting scope and passing them to the constructor.
 */
package com.zalsavel.feature.worldwidetransfer.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedCountryInteractor__Factory implements Factory<com.zalsavel.feature.worldwidetransfer.domain.GetSelectedCountryInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.worldwidetransfer.domain.GetSelectedCountryInteractor createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // This interactor takes CountriesStorage directly instead of a WesternUnionRepository; the
    // WesternUnionDataRepository factory requests the same CountriesStorage key, so within one
    // scope both follow the same storage binding.
    com.zalsavel.feature.data.storage.countryselection.CountriesStorage parameter1 = (com.zalsavel.feature.data.storage.countryselection.CountriesStorage) targetScope.getInstance(com.zalsavel.feature.data.storage.countryselection.CountriesStorage.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler parameter2 = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new com.zalsavel.feature.worldwidetransfer.domain.GetSelectedCountryInteractor(parameter1, parameter2);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No scope annotation means Toothpick does not require a particular scope to build this type;
    // the scope doing the injection is used.
    return false;
  }
}
