/*
 * Assembles OfferVirtualConfirmViewModel for Toothpick from six values resolved in the requesting
 * scope, including the same GetVirtualCardAndOfferInteractor type the details view model uses and
 * a DeclineOfferInteractor from the confirm package. Lookups run in constructor order and their
 * results are passed unchanged. The caller's scope is kept and every annotation flag is false.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation;

import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler;
import com.zalsavel.feature.offers.confirm.domain.DeclineOfferInteractor;
import com.zalsavel.feature.offers.virtual.domain.GetVirtualCardAndOfferInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferVirtualConfirmViewModel__Factory implements Factory<OfferVirtualConfirmViewModel> {
  @SuppressWarnings("unchecked")
  @Override public OfferVirtualConfirmViewModel createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    GetVirtualCardAndOfferInteractor getVirtualCardAndOfferInteractor = registryScope.getInstance(GetVirtualCardAndOfferInteractor.class);
    // The offer id is requested by the plain String type with no name qualifier, so whatever
    // unnamed String binding is reachable from this scope is used as savingOfferId.
    String savingOfferId = registryScope.getInstance(String.class);
    ResourceReader resourceReader = registryScope.getInstance(ResourceReader.class);
    DeclineOfferInteractor declineOfferInteractor = registryScope.getInstance(DeclineOfferInteractor.class);
    OffersAnalyticsHandler offersAnalyticsHandler = registryScope.getInstance(OffersAnalyticsHandler.class);
    // This is resolved by the navigator type, so the scope's binding for that type decides which
    // implementation the view model drives.
    LocalOfferVirtualConfirmNavigator localOfferVirtualConfirmNavigator = registryScope.getInstance(LocalOfferVirtualConfirmNavigator.class);
    return new OfferVirtualConfirmViewModel(getVirtualCardAndOfferInteractor,savingOfferId,resourceReader,declineOfferInteractor,offersAnalyticsHandler,localOfferVirtualConfirmNavigator);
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
