/*
 * Produces a ContractSigningSuccessfulFragment through constructor injection, giving it the
 * ContractSigningSuccessfulScope found in the requesting scope. All annotation queries answer
 * false, so each call creates a separate fragment object.
 */
package com.zalsavel.feature.contract.signing.presentation;

import com.zalsavel.feature.contract.signing.di.ContractSigningSuccessfulScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractSigningSuccessfulFragment__Factory implements Factory<com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulFragment> {
  @Override
  public com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulFragment createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope holds no other binding for ContractSigningSuccessfulScope, that type is built
    // by its own factory, which in turn pulls a Scope from this same target scope.
    ContractSigningSuccessfulScope contractSigningSuccessfulScope = targetScope.getInstance(ContractSigningSuccessfulScope.class);
    return new com.zalsavel.feature.contract.signing.presentation.ContractSigningSuccessfulFragment(contractSigningSuccessfulScope);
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
