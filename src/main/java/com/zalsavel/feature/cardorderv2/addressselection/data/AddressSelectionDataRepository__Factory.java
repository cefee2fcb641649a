/*
 * Builds an AddressSelectionDataRepository for Toothpick, giving its constructor the
 * AddressSelectionApi found in the requesting scope. This factory does not scope the repository,
 * so whether one instance is shared depends on how the scope binds it.
 */
package com.zalsavel.feature.cardorderv2.addressselection.data;

import toothpick.Factory;
import toothpick.Scope;

public final class AddressSelectionDataRepository__Factory implements Factory<com.zalsavel.feature.cardorderv2.addressselection.data.AddressSelectionDataRepository> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.cardorderv2.addressselection.data.AddressSelectionDataRepository createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // The API is resolved eagerly, at the moment the repository is created; if the scope chain
    // cannot supply an AddressSelectionApi, the repository is never built.
    com.zalsavel.feature.cardorderv2.addressselection.data.network.AddressSelectionApi addressSelectionApi = (com.zalsavel.feature.cardorderv2.addressselection.data.network.AddressSelectionApi)parentScope.getInstance(com.zalsavel.feature.cardorderv2.addressselection.data.network.AddressSelectionApi.class);
    return new com.zalsavel.feature.cardorderv2.addressselection.data.AddressSelectionDataRepository(addressSelectionApi);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
   * Every flag is false, so no scope annotation pins the repository to a particular scope.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
