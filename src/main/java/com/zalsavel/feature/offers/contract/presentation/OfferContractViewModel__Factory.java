/*
 * Assembles an OfferContractViewModel for Toothpick from twelve objects resolved in the requesting
 * scope. These include the four contract-domain interactors whose factories appear above, offer,
 * offer-list and virtual-card interactors, the fragment's navigation arguments, a resource reader,
 * a scheduler, an analytics handler and a navigator. No annotation check returns true, and
 * resolution stays in the scope passed in.
 */
package com.zalsavel.feature.offers.contract.presentation;

import com.zalsavel.feature.offers.analytics.OffersAnalyticsHandler;
import com.zalsavel.feature.offers.contract.domain.ClearDownloadedContractInteractor;
import com.zalsavel.feature.offers.contract.domain.ContractSignInteractor;
import com.zalsavel.feature.offers.contract.domain.DownloadContractInteractor;
import com.zalsavel.feature.offers.contract.domain.GetProductInteractor;
import com.zalsavel.feature.offers.details.domain.GetOfferInteractor;
import com.zalsavel.feature.offers.list.domain.FetchOffersInteractor;
import com.zalsavel.feature.offers.showcase.domain.GetVirtualCardsInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferContractViewModel__Factory implements Factory<OfferContractViewModel> {
  @Override
  public OfferContractViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    { // com.zalsavel.feature.offers.contract.presentation.OfferContractViewModel
      // Every dependency uses a direct getInstance and none is wrapped in a Lazy, so building the
      // view model resolves all twelve immediately, and a failure on any of them stops
      // construction.
      GetOfferInteractor getOfferInteractorInstance = targetScope.getInstance(GetOfferInteractor.class);
      OfferContractFragmentArgs offerContractFragmentArgsInstance = targetScope.getInstance(OfferContractFragmentArgs.class);
      ResourceReader resourceReaderInstance = targetScope.getInstance(ResourceReader.class);
      ThreadScheduler threadSchedulerInstance = targetScope.getInstance(ThreadScheduler.class);
      GetProductInteractor getProductInteractorInstance = targetScope.getInstance(GetProductInteractor.class);
      FetchOffersInteractor fetchOffersInteractorInstance = targetScope.getInstance(FetchOffersInteractor.class);
      ContractSignInteractor contractSignInteractorInstance = targetScope.getInstance(ContractSignInteractor.class);
      OffersAnalyticsHandler offersAnalyticsHandlerInstance = targetScope.getInstance(OffersAnalyticsHandler.class);
      DownloadContractInteractor downloadContractInteractorInstance = targetScope.getInstance(DownloadContractInteractor.class);
      ClearDownloadedContractInteractor clearDownloadedContractInteractorInstance = targetScope.getInstance(ClearDownloadedContractInteractor.class);
      // This asks for the LocalOfferContractNavigator type, not LocalOfferContractNavigatorImp, so
      // the object the view model receives depends on how the scope binds that type.
      LocalOfferContractNavigator localOfferContractNavigatorInstance = targetScope.getInstance(LocalOfferContractNavigator.class);
      GetVirtualCardsInteractor getVirtualCardsInteractorInstance = targetScope.getInstance(GetVirtualCardsInteractor.class);
      // The arguments are passed in the order they were fetched, and that order must keep matching
      // the constructor's parameter list, since several are distinct types but are easy to
      // misplace when one is added.
      return new OfferContractViewModel(getOfferInteractorInstance, offerContractFragmentArgsInstance, resourceReaderInstance, threadSchedulerInstance, getProductInteractorInstance, fetchOffersInteractorInstance, contractSignInteractorInstance, offersAnalyticsHandlerInstance, downloadContractInteractorInstance, clearDownloadedContractInteractorInstance, localOfferContractNavigatorInstance, getVirtualCardsInteractorInstance);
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
    return scope;
  }
}
