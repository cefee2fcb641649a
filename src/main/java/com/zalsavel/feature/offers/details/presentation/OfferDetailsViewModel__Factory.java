/*
 * Builds OfferDetailsViewModel for Toothpick from nine dependencies resolved in the requesting
 * scope. Beyond what OfferDetailsNewViewModel takes, it also receives the sources and schemes
 * interactors and saves through SaveChangesOfferInteractor. No scope annotation is reported, so
 * Toothpick is not told to hold the view model in any scope.
 */
package com.zalsavel.feature.offers.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferDetailsViewModel__Factory implements Factory<com.zalsavel.feature.offers.details.presentation.OfferDetailsViewModel> {
  @Override
  public com.zalsavel.feature.offers.details.presentation.OfferDetailsViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Order follows the constructor: offer interactor, OfferDetailsFragmentArgs, scheduler,
    // resource reader, sources, schemes, calculation, navigator, save interactor. Every type must
    // be resolvable from the caller's scope, which getTargetScope returns unchanged.
    return new com.zalsavel.feature.offers.details.presentation.OfferDetailsViewModel(targetScope.getInstance(com.zalsavel.feature.offers.details.domain.GetOfferInteractor.class), targetScope.getInstance(com.zalsavel.feature.offers.details.presentation.OfferDetailsFragmentArgs.class), targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class), targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class), targetScope.getInstance(com.zalsavel.feature.offers.details.domain.GetSourcesInteractor.class), targetScope.getInstance(com.zalsavel.feature.offers.details.domain.GetSchemesInteractor.class), targetScope.getInstance(com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor.class), targetScope.getInstance(com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigator.class), targetScope.getInstance(com.zalsavel.feature.offers.details.domain.SaveChangesOfferInteractor.class));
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
