/*
 * Assembles OfferVirtualDetailsViewModel for Toothpick from seven dependencies resolved in the
 * requesting scope: the read and save interactors, offers analytics, a resource reader, the
 * fragment arguments, a card-order field delegate and the local navigator. Each is fetched with
 * getInstance in constructor order and passed straight through. The caller's scope is kept and
 * every annotation flag is false, so nothing is cached here.
 */
package com.zalsavel.feature.offers.virtual.presentation;

import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler;
import com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor;
import com.zalsavel.feature.offers.virtual.domain.SaveVirtualCardInteractor;
import com.zalsavel.library.resources.ResourceReader;
import com.zalsavel.uicomponent.showcase.CardOrderFieldDelegate;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualDetailsViewModel__Factory implements Factory<OfferVirtualDetailsViewModel> {
  @SuppressWarnings("unchecked")
  @Override public OfferVirtualDetailsViewModel createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    GetVirtualCardAndOfferInteractor getVirtualCardAndOfferInteractor = registryScope.getInstance(GetVirtualCardAndOfferInteractor.class);
    OffersAnalyticsHandler offersAnalyticsHandler = registryScope.getInstance(OffersAnalyticsHandler.class);
    ResourceReader resourceReader = registryScope.getInstance(ResourceReader.class);
    // The fragment arguments come from the scope by type, so an OfferVirtualDetailsFragmentArgs
    // instance must already be resolvable there when the view model is requested.
    OfferVirtualDetailsFragmentArgs fragmentArgs = registryScope.getInstance(OfferVirtualDetailsFragmentArgs.class);
    CardOrderFieldDelegate cardOrderFieldDelegate = registryScope.getInstance(CardOrderFieldDelegate.class);
    SaveVirtualCardInteractor saveVirtualCardInteractor = registryScope.getInstance(SaveVirtualCardInteractor.class);
    // This is looked up by the LocalOfferVirtualDetailsNavigator type rather than by
    // LocalOfferVirtualDetailsNavigatorImp, so the concrete object used is whatever the scope
    // provides for that type.
    LocalOfferVirtualDetailsNavigator localOfferVirtualDetailsNavigator = registryScope.getInstance(LocalOfferVirtualDetailsNavigator.class);
    return new OfferVirtualDetailsViewModel(getVirtualCardAndOfferInteractor,offersAnalyticsHandler,resourceReader,fragmentArgs,cardOrderFieldDelegate,saveVirtualCardInteractor,localOfferVirtualDetailsNavigator);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
