/*
 * Creates ContractScope objects for the Toothpick injector from the Scope found in the requesting
 * scope, with no caching because every flag method returns false.
 */
package com.zalsavel.feature.contract.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractScope__Factory implements Factory<ContractScope> {

  @Override
  public ContractScope createInstance(Scope scope) {
    // Scope.class resolves to the scope itself, so a ContractScope requested in a child scope
    // wraps that child and not its parent.
    ContractScope contractScope = new ContractScope(
        getTargetScope(scope).getInstance(Scope.class)        );
    return contractScope;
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
