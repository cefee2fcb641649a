/*
 * Creates a CloseAccumulationViewModel for the Toothpick injector from eight values resolved in
 * the requesting scope. These are the accumulations fetcher, the fragment's
 * CloseAccumulationFragmentArgs, the close, destinations and bank-product interactors, the local
 * navigator, a resource reader and an analytics handler. They are passed to the constructor in
 * that order. All flag methods return false, so the view model is not cached, released or bound to
 * an annotated scope.
 */
package com.zalsavel.feature.closeaccount.presentation.accumulation;

import com.zalsavel.feature.closeaccount.analytics.CloseAccumulationAnalyticsHandler;
import com.zalsavel.feature.closeaccount.domain.CloseAccountInteractor;
import com.zalsavel.feature.closeaccount.domain.FetchAccumulationsInteractor;
import com.zalsavel.feature.closeaccount.domain.GetAccountDestinationsInteractor;
import com.zalsavel.feature.closeaccount.domain.GetBankProductInteractor;
import com.zalsavel.feature.closeaccount.presentation.LocalCloseAccountNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseAccumulationViewModel__Factory implements Factory<CloseAccumulationViewModel> {
  @Override public CloseAccumulationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FetchAccumulationsInteractor getCloseAccountInteractor = targetScope.getInstance(FetchAccumulationsInteractor.class);
    // The current-account view model takes a bare String id, but this one receives the whole
    // CloseAccumulationFragmentArgs object, so its arguments come from whatever instance of that
    // type the scope supplies.
    CloseAccumulationFragmentArgs args = targetScope.getInstance(CloseAccumulationFragmentArgs.class);
    CloseAccountInteractor closeAccountInteractor = targetScope.getInstance(CloseAccountInteractor.class);
    GetAccountDestinationsInteractor getAccountDestinationsInteractor = targetScope.getInstance(GetAccountDestinationsInteractor.class);
    GetBankProductInteractor getBankProductInteractor = targetScope.getInstance(GetBankProductInteractor.class);
    LocalCloseAccountNavigator navigator = targetScope.getInstance(LocalCloseAccountNavigator.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // The analytics handler is the only input this view model has beyond those of the
    // current-account view model.
    CloseAccumulationAnalyticsHandler analyticsHandler = targetScope.getInstance(CloseAccumulationAnalyticsHandler.class);
    return new CloseAccumulationViewModel(getCloseAccountInteractor, args, closeAccountInteractor, getAccountDestinationsInteractor, getBankProductInteractor, navigator, resourceReader, analyticsHandler);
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
