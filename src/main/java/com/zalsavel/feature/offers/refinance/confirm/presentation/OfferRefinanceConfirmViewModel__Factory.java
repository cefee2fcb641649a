/*
 * Builds an OfferRefinanceConfirmViewModel for Toothpick by resolving four collaborators from one
 * target scope and passing them to the constructor in lookup order: the fragment arguments, a
 * ThreadScheduler, the signing interactor and the local navigator. getTargetScope returns the
 * incoming scope. Every flag method returns false, so the factory declares no singleton, scope or
 * release behaviour.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRefinanceConfirmViewModel__Factory implements Factory<com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmViewModel> {
  @Override
  public com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmViewModel createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments are resolved by class like the services, so the scope needs a binding
    // for OfferRefinanceConfirmFragmentArgs before the view model is created.
    OfferRefinanceConfirmFragmentArgs offerRefinanceConfirmFragmentArgs = targetScope.getInstance(OfferRefinanceConfirmFragmentArgs.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.offers.refinance.confirm.domain.OfferRefinanceSignInteractor offerRefinanceSignInteractor = targetScope.getInstance(com.zalsavel.feature.offers.refinance.confirm.domain.OfferRefinanceSignInteractor.class);
    // The navigator is requested by its LocalOfferRefinanceConfirmNavigator type, so whichever
    // implementation the scope binds to that type is injected.
    LocalOfferRefinanceConfirmNavigator localOfferRefinanceConfirmNavigator = targetScope.getInstance(LocalOfferRefinanceConfirmNavigator.class);
    return new com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceConfirmViewModel(offerRefinanceConfirmFragmentArgs, threadScheduler, offerRefinanceSignInteractor, localOfferRefinanceConfirmNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
