/*
 * Creates ContractApiProvider objects for the Toothpick injector, passing in an ApiFactory looked
 * up in the scope the request comes through. Every flag method returns false, so the injector
 * keeps no ContractApiProvider and builds a new one for each request.
 */
package com.zalsavel.feature.contract.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ContractApiProvider__Factory implements Factory<ContractApiProvider> {

  @Override
  public ContractApiProvider createInstance(Scope scope) {
    ContractApiProvider contractApiProvider = new ContractApiProvider(
        getTargetScope(scope).getInstance(ApiFactory.class)        );
    return contractApiProvider;
  }

  /**
   * Returning the scope unchanged makes the ApiFactory lookup in createInstance search the
   * requesting scope rather than a fixed ancestor.
   */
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
