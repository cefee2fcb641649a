/*
 * Creates an OfferRefinanceResultFragment for Toothpick and hands it a Lazy for the NavController
 * in the target scope rather than the controller itself. All flag methods return false, so no
 * caching or release is declared.
 */
package com.zalsavel.feature.offers.refinance.confirm.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class OfferRefinanceResultFragment__Factory implements Factory<com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceResultFragment> {
  @Override
  public com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceResultFragment createInstance(
      Scope scope) {
    // getLazy defers the NavController lookup until get is first called on the handle, so the
    // fragment can be constructed before a controller is resolvable.
    Lazy<NavController> navControllerLazy = getTargetScope(scope).getLazy(NavController.class);
    return new com.zalsavel.feature.offers.refinance.confirm.presentation.OfferRefinanceResultFragment(navControllerLazy);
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
