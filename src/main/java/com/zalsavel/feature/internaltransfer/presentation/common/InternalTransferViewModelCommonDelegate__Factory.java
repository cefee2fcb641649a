/*
 * Creates the common delegate of the transfer view model, which takes the widest set of
 * dependencies in the feature: the fragment arguments, a hints delegate, nine domain interactors
 * for recent and fetched sources and destinations, commission, transfer data, the transfer itself
 * and two destination-related checks, plus resources, the local navigator and two analytics
 * senders. All fifteen are resolved from one scope, in order, and then passed to the constructor.
 * The view model factory requests this delegate, and both ask the scope for the args and the
 * navigator.
 */
package com.zalsavel.feature.internaltransfer.presentation.common;

import com.zalsavel.feature.internaltransfer.analytics.InternalTransferAnalyticsHandler;
import com.zalsavel.feature.internaltransfer.domain.CheckIsEskrouDestinationInteractor;
import com.zalsavel.feature.internaltransfer.domain.FetchDestinationsInteractor;
import com.zalsavel.feature.internaltransfer.domain.FetchSourcesInteractor;
import com.zalsavel.feature.internaltransfer.domain.FetchTransferDataInteractor;
import com.zalsavel.feature.internaltransfer.domain.GetCommissionInteractor;
import com.zalsavel.feature.internaltransfer.domain.GetLastDestinationsInteractor;
import com.zalsavel.feature.internaltransfer.domain.GetLastSourcesInteractor;
import com.zalsavel.feature.internaltransfer.domain.GetSourceContainsDestinationInteractor;
import com.zalsavel.feature.internaltransfer.domain.TransferInteractor;
import com.zalsavel.feature.internaltransfer.presentation.InternalTransferFragmentArgs;
import com.zalsavel.feature.internaltransfer.presentation.LocalInternalTransferNavigator;
import com.zalsavel.feature.internaltransfer.presentation.hints.InternalTransferViewModelHintsDelegate;
import com.zalsavel.legacy.app.analytics.currencyexchange.CurrencyExchangeEventSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class InternalTransferViewModelCommonDelegate__Factory implements Factory<InternalTransferViewModelCommonDelegate> {
  @Override
  @SuppressWarnings("unchecked")
  public InternalTransferViewModelCommonDelegate createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // InternalTransferFragmentArgs is resolved here as well as in the view model factory, so the
    // scope must bind the fragment's arguments before either object is requested.
    InternalTransferFragmentArgs args = targetScope.getInstance(InternalTransferFragmentArgs.class);
    // The hints delegate is resolved through the scope too, so building this delegate also builds
    // whatever the hints delegate depends on.
    InternalTransferViewModelHintsDelegate hintsDelegate = targetScope.getInstance(InternalTransferViewModelHintsDelegate.class);
    GetLastDestinationsInteractor getLastDestinationsInteractor = targetScope.getInstance(GetLastDestinationsInteractor.class);
    GetLastSourcesInteractor getLastSourcesInteractor = targetScope.getInstance(GetLastSourcesInteractor.class);
    FetchDestinationsInteractor fetchDestinationsInteractor = targetScope.getInstance(FetchDestinationsInteractor.class);
    FetchSourcesInteractor fetchSourcesInteractor = targetScope.getInstance(FetchSourcesInteractor.class);
    GetCommissionInteractor getCommissionInteractor = targetScope.getInstance(GetCommissionInteractor.class);
    FetchTransferDataInteractor fetchTransferDataInteractor = targetScope.getInstance(FetchTransferDataInteractor.class);
    TransferInteractor transferInteractor = targetScope.getInstance(TransferInteractor.class);
    GetSourceContainsDestinationInteractor getSourceContainsDestinationInteractor = targetScope.getInstance(GetSourceContainsDestinationInteractor.class);
    CheckIsEskrouDestinationInteractor checkIsEskrouDestinationInteractor = targetScope.getInstance(CheckIsEskrouDestinationInteractor.class);
    com.zalsavel.library.resources.ResourceReader resources = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    LocalInternalTransferNavigator navigator = targetScope.getInstance(LocalInternalTransferNavigator.class);
    // Two analytics objects are resolved: the feature's own handler, which the view model factory
    // also requests, and a currency exchange event sender from a legacy analytics package.
    InternalTransferAnalyticsHandler internalTransferAnalyticsHandler = targetScope.getInstance(InternalTransferAnalyticsHandler.class);
    com.zalsavel.legacy.app.analytics.currencyexchange.CurrencyExchangeEventSender currencyExchangeEventSender = targetScope.getInstance(com.zalsavel.legacy.app.analytics.currencyexchange.CurrencyExchangeEventSender.class);
    // Fifteen arguments are passed by position in the constructor's order, so adding or removing a
    // dependency means changing both the lookups and this call.
    InternalTransferViewModelCommonDelegate ps = 
        new InternalTransferViewModelCommonDelegate(args, hintsDelegate, getLastDestinationsInteractor, getLastSourcesInteractor, fetchDestinationsInteractor, fetchSourcesInteractor, getCommissionInteractor, fetchTransferDataInteractor, transferInteractor, getSourceContainsDestinationInteractor, checkIsEskrouDestinationInteractor, resources, navigator, internalTransferAnalyticsHandler, currencyExchangeEventSender
    );
    return ps;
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
  public boolean hasSingletonAnnotation() {
    // Returning false leaves the delegate unshared by default, so each view model built without an
    // explicit binding gets its own common delegate.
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
}
