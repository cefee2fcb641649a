/*
 * Supplies AdditionalCardsDataRepository instances to Toothpick by looking up an
 * AdditionalCardsApi in the given scope and passing it to the constructor. The target scope is the
 * given scope itself, and every annotation flag returns false, so nothing in this factory asks
 * Toothpick to keep one repository per scope.
 */
package com.zalsavel.feature.additionalcard.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class AdditionalCardsDataRepository__Factory implements Factory<AdditionalCardsDataRepository> {

  @Override
  public AdditionalCardsDataRepository createInstance( Scope scope) {
    Scope targetScope = getTargetScope(scope);
     // The API must be bound in this scope or a parent scope, or the lookup fails before any
     // repository is built.
     com.zalsavel.feature.additionalcard.data.network.AdditionalCardsApi additionalCardsApi = (com.zalsavel.feature.additionalcard.data.network.AdditionalCardsApi) targetScope.getInstance(com.zalsavel.feature.additionalcard.data.network.AdditionalCardsApi.class);
    return new AdditionalCardsDataRepository(additionalCardsApi);
  }

  @Override
  public Scope getTargetScope( Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
