/*
 * Builds an OfferContractScope for Toothpick, passing it the Scope instance that the requesting
 * scope resolves for the Scope type. Every annotation query answers false, so the factory asks for
 * no singleton or releasable handling.
 */
package com.zalsavel.feature.offers.contract.di;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferContractScope__Factory implements Factory<OfferContractScope> {
  @Override
  public OfferContractScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    { // com.zalsavel.feature.offers.contract.di.OfferContractScope
      Scope scopeInstance = targetScope.getInstance(Scope.class);
      return new OfferContractScope(scopeInstance);
    }
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope means lookups run from the scope that made the request, not from a
    // parent it would otherwise search first.
    return scope;
  }
}
