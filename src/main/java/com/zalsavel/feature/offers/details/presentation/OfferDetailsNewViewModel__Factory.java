/*
 * Builds OfferDetailsNewViewModel for Toothpick from seven dependencies resolved in the requesting
 * scope: offer loading, navigation arguments, scheduling, resources, calculation, local navigation
 * and saving. Compared with OfferDetailsViewModel, it takes no sources or schemes interactor and
 * saves through SaveChangesOfferNewInteractor.
 */
package com.zalsavel.feature.offers.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferDetailsNewViewModel__Factory implements Factory<com.zalsavel.feature.offers.details.presentation.OfferDetailsNewViewModel> {
  @Override
  public com.zalsavel.feature.offers.details.presentation.OfferDetailsNewViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Lookups are positional and must match the constructor order. The arguments come from
    // OfferDetailsNewFragmentArgs, so that type needs a binding in this scope. Navigation is
    // requested through the LocalOfferDetailsNavigator type, so a binding for it must be
    // reachable.
    return new com.zalsavel.feature.offers.details.presentation.OfferDetailsNewViewModel(targetScope.getInstance(com.zalsavel.feature.offers.details.domain.GetOfferInteractor.class), targetScope.getInstance(com.zalsavel.feature.offers.details.presentation.OfferDetailsNewFragmentArgs.class), targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class), targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class), targetScope.getInstance(com.zalsavel.feature.offers.details.domain.CalculateOfferInteractor.class), targetScope.getInstance(com.zalsavel.feature.offers.details.presentation.LocalOfferDetailsNavigator.class), targetScope.getInstance(com.zalsavel.feature.offers.details.domain.SaveChangesOfferNewInteractor.class));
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
