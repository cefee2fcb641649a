/*
 * Builds OfferVirtualShowcaseViewModel for Toothpick from six scope lookups, passed to the
 * constructor in the same order: GetOfferInteractor, OffersAnalyticsHandler, an offer id String,
 * ResourceReader, GetVirtualCardsInteractor and LocalOfferVirtualShowcaseNavigator. Every lookup
 * uses the incoming scope, and any that Toothpick cannot satisfy throws before construction. The
 * annotation flags all return false, so the view model is unscoped.
 */
package com.zalsavel.feature.offers.showcase.presentation;

import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler;
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor;
import com.zalsavel.feature.offers.showcase.domain.GetVirtualCardsInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualShowcaseViewModel__Factory implements Factory<OfferVirtualShowcaseViewModel> {
  @Override
  public OfferVirtualShowcaseViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetOfferInteractor getOfferInteractor = (GetOfferInteractor) targetScope.getInstance(GetOfferInteractor.class);
    OffersAnalyticsHandler analyticsHandler = (OffersAnalyticsHandler) targetScope.getInstance(OffersAnalyticsHandler.class);
    // The offer id is found by the plain String type with no name qualifier, so the lookup
    // resolves to the single String bound under that key in the scope chain, and whichever String
    // that is becomes the id.
    String offerId = (String) targetScope.getInstance(String.class);
    ResourceReader resourceReader = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    GetVirtualCardsInteractor getVirtualCardsInteractor = (GetVirtualCardsInteractor) targetScope.getInstance(GetVirtualCardsInteractor.class);
    LocalOfferVirtualShowcaseNavigator localOfferShowcaseNavigator = (LocalOfferVirtualShowcaseNavigator) targetScope.getInstance(LocalOfferVirtualShowcaseNavigator.class);
    OfferVirtualShowcaseViewModel offerVirtualShowcaseViewModel = new OfferVirtualShowcaseViewModel(getOfferInteractor, analyticsHandler, offerId, resourceReader, getVirtualCardsInteractor, localOfferShowcaseNavigator);
    return offerVirtualShowcaseViewModel;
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
