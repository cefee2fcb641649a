/*
 * Creates a ContractSigningSuccessfulApiProvider for Toothpick by resolving the ApiFactory it
 * needs from the requesting scope and handing it to the constructor. With every flag false the
 * provider is unscoped, so each request gets a new provider rather than a shared one.
 */
package com.zalsavel.feature.contract.signing.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractSigningSuccessfulApiProvider__Factory implements Factory<com.zalsavel.feature.contract.signing.di.ContractSigningSuccessfulApiProvider> {
  @Override
  public com.zalsavel.feature.contract.signing.di.ContractSigningSuccessfulApiProvider createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    return new com.zalsavel.feature.contract.signing.di.ContractSigningSuccessfulApiProvider(apiFactory);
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

  /**
   * Returning the given scope unchanged means no scope annotation moves creation to a parent
   * scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
