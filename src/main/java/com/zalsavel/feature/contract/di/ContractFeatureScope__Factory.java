/*
 * Creates ContractFeatureScope objects for the Toothpick injector, handing each one the Scope
 * resolved from the requesting scope. With all flag methods false, the injector caches nothing, so
 * each request builds a new object.
 */
package com.zalsavel.feature.contract.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractFeatureScope__Factory implements Factory<ContractFeatureScope> {

  @Override
  public ContractFeatureScope createInstance(Scope scope) {
    // Toothpick binds Scope.class in every scope to that scope itself, so the object receives the
    // very scope it was requested from.
    ContractFeatureScope contractFeatureScope = new ContractFeatureScope(
        getTargetScope(scope).getInstance(Scope.class)        );
    return contractFeatureScope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
