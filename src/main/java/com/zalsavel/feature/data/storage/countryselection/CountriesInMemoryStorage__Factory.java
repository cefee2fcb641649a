/*
 * Produces CountriesInMemoryStorage for Toothpick by resolving SessionMemory from the scope that
 * asks for it and wrapping it in a new storage. The flag methods all report false, so the injector
 * treats this as an unscoped, non-singleton binding and runs createInstance again for every
 * injection.
 */
package com.zalsavel.feature.data.storage.countryselection;

import toothpick.Factory;
import toothpick.Scope;

public final class CountriesInMemoryStorage__Factory implements Factory<CountriesInMemoryStorage> {
  @Override
  @SuppressWarnings({
      "unchecked",
      "deprecation"
  })
  public CountriesInMemoryStorage createInstance(Scope scope) {
    com.zalsavel.base.data.storage.SessionMemory sessionMemory = (com.zalsavel.base.data.storage.SessionMemory) getTargetScope(scope).getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    com.zalsavel.feature.data.storage.countryselection.CountriesInMemoryStorage countriesInMemoryStorage = new com.zalsavel.feature.data.storage.countryselection.CountriesInMemoryStorage(sessionMemory);
    return countriesInMemoryStorage;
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
    // False here, together with the other flags, keeps Toothpick from reusing one
    // CountriesInMemoryStorage across injections.
    return false;
  }
}
