/*
 * Assembles CloseMonoDepositConfirmationViewModel from nine dependencies, all looked up in the
 * same Toothpick scope. They are the fragment's arguments object, interactors for closing info,
 * close destinations, closing and fetching the deposit, a resource reader, the local navigator, an
 * analytics tag string and an analytics handler. Each is resolved in turn and passed by position
 * to the constructor. All five flags report false, so every request builds a new view model.
 */
package com.zalsavel.feature.closedeposit.presentation.monoconfirmation;

import com.zalsavel.feature.closedeposit.analytics.CloseDepositAnalyticsHandler;
import com.zalsavel.feature.closedeposit.domain.CloseDepositInteractor;
import com.zalsavel.feature.closedeposit.domain.FetchDepositCloseDestinationsInteractor;
import com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor;
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator;
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CloseMonoDepositConfirmationViewModel__Factory implements Factory<CloseMonoDepositConfirmationViewModel> {
  @Override
  public CloseMonoDepositConfirmationViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so every lookup below goes to the scope the
    // caller passed in rather than to a parent scope.
    Scope targetScope = getTargetScope(scope);
    CloseMonoDepositConfirmationFragmentArgs param1 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.presentation.monoconfirmation.CloseMonoDepositConfirmationFragmentArgs.class));
    FetchDepositClosingInfoInteractor param2 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor.class));
    FetchDepositCloseDestinationsInteractor param3 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.FetchDepositCloseDestinationsInteractor.class));
    CloseDepositInteractor param4 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.CloseDepositInteractor.class));
    ResourceReader param5 = (targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class));
    LocalCloseDepositNavigator param6 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator.class));
    // This is the only lookup that uses a name. A plain String type cannot tell values apart, so
    // the scope must bind a String under exactly "ANALYTICS_TAG", and renaming the key on either
    // side breaks resolution.
    String param7 = (targetScope.getInstance(java.lang.String.class, "ANALYTICS_TAG"));
    FetchDepositInteractor param8 = (targetScope.getInstance(com.zalsavel.feature.deposit.domain.FetchDepositInteractor.class));
    CloseDepositAnalyticsHandler param9 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.analytics.CloseDepositAnalyticsHandler.class));
    // Arguments go in by position, and each local is typed to match its slot. If the constructor's
    // parameter list changes, this call stops compiling instead of silently wiring a wrong
    // dependency.
    return new CloseMonoDepositConfirmationViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9);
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
}
