/*
 * Constructs a ContractSigningSuccessfulScope by passing it a Scope resolved from the requesting
 * scope. No singleton, scope or releasable marking is reported, so nothing is cached between
 * requests.
 */
package com.zalsavel.feature.contract.signing.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractSigningSuccessfulScope__Factory implements Factory<com.zalsavel.feature.contract.signing.di.ContractSigningSuccessfulScope> {
  @Override
  public com.zalsavel.feature.contract.signing.di.ContractSigningSuccessfulScope createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class to each scope itself, and the target scope is the caller's own,
    // so this yields the scope that asked for the instance.
    Scope rootScope = targetScope.getInstance(Scope.class);
    return new com.zalsavel.feature.contract.signing.di.ContractSigningSuccessfulScope(rootScope);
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
