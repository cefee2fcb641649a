/*
 * Makes a CountrySelectionScope by resolving a Scope from the requesting scope and passing it to
 * the constructor. Every annotation flag is false, so nothing is cached.
 */
package com.zalsavel.feature.countryselection.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CountrySelectionScope__Factory implements Factory<com.zalsavel.feature.countryselection.di.CountrySelectionScope> {
  @Override
  public com.zalsavel.feature.countryselection.di.CountrySelectionScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because getTargetScope returns its argument and Toothpick binds Scope.class to each scope,
    // the value passed as rootScope is the scope the request came from.
    Scope rootScope = targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.countryselection.di.CountrySelectionScope(rootScope);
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
