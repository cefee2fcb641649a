/*
 * Assembles an OfferVirtualResultViewModel from four dependencies pulled out of one Toothpick
 * scope: an offer id, an interactor for the virtual card and offer, an analytics handler and a
 * LocalOfferVirtualResultNavigator. All four are resolved eagerly in declaration order and passed
 * straight to the constructor, so each binding has to be reachable from the scope at the moment
 * the view model is requested.
 */
package com.zalsavel.feature.offers.result;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualResultViewModel__Factory implements Factory<OfferVirtualResultViewModel> {
  @Override
  public OfferVirtualResultViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The offer id is looked up by the bare String type with no name qualifier, so it receives
    // whatever unnamed String the scope chain binds.
    java.lang.String offerId = (java.lang.String)targetScope.getInstance(String.class);
    com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor getVirtualCardAndOffer = (com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor)targetScope.getInstance(com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor.class);
    com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler offersAnalyticsHandler = (com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler)targetScope.getInstance(com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler.class);
    com.zalsavel.feature.offers.result.LocalOfferVirtualResultNavigator navigator = (com.zalsavel.feature.offers.result.LocalOfferVirtualResultNavigator)targetScope.getInstance(com.zalsavel.feature.offers.result.LocalOfferVirtualResultNavigator.class);
    return new OfferVirtualResultViewModel(offerId, getVirtualCardAndOffer, offersAnalyticsHandler, navigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
