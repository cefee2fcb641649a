/*
 * Supplies CalculateOfferInteractor instances to Toothpick, each built from the OffersRepository
 * bound in the requesting scope. The false annotation flags mean the class declares no scope to
 * hold the result.
 */
package com.zalsavel.feature.offers.details.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CalculateOfferInteractor__Factory implements Factory<com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor> {
  @Override
  public com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only an OffersRepository is resolved here, with no ThreadScheduler as the sibling interactor
    // factories take. That repository needs a binding reachable from the target scope.
    return new com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor(targetScope.getInstance(com.zalsavel.feature.offers.details.domain.OffersRepository.class));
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
