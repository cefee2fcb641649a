/*
 * Builds a ContractSigningSuccessfulDataRepository for Toothpick by fetching its one
 * ContractStorage dependency from the requesting scope and passing it to the constructor. Every
 * annotation flag reports false, so Toothpick neither keeps the result as a singleton nor ties it
 * to a scope.
 */
package com.zalsavel.feature.contract.signing.data;

import com.zalsavel.feature.data.storage.contract.ContractStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractSigningSuccessfulDataRepository__Factory implements Factory<com.zalsavel.feature.contract.signing.data.ContractSigningSuccessfulDataRepository> {
  @Override
  public com.zalsavel.feature.contract.signing.data.ContractSigningSuccessfulDataRepository createInstance(Scope scope) {
    // The target scope is the caller's own scope, so ContractStorage is looked up there and then
    // in its parent scopes.
    Scope targetScope = getTargetScope(scope);
    ContractStorage contractStorage = targetScope.getInstance(ContractStorage.class);
    return new com.zalsavel.feature.contract.signing.data.ContractSigningSuccessfulDataRepository(contractStorage);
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
