/*
 * Builds CloseDepositOverviewViewModel from four dependencies taken from the given Toothpick
 * scope: its arguments object, a closing-info interactor, the local navigator and a deposit fetch
 * interactor. Unlike both confirmation view models, it needs no resource reader, analytics tag or
 * closing interactor.
 */
package com.zalsavel.feature.closedeposit.presentation.overview;

import com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor;
import com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator;
import com.zalsavel.feature.deposit.domain.FetchDepositInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CloseDepositOverviewViewModel__Factory implements Factory<CloseDepositOverviewViewModel> {
  @Override
  public CloseDepositOverviewViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments object is resolved from the same scope as the interactors, so that scope must
    // be able to supply CloseDepositOverviewFragmentArgs.
    CloseDepositOverviewFragmentArgs param1 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.presentation.overview.CloseDepositOverviewFragmentArgs.class));
    FetchDepositClosingInfoInteractor param2 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.domain.FetchDepositClosingInfoInteractor.class));
    LocalCloseDepositNavigator param3 = (targetScope.getInstance(com.zalsavel.feature.closedeposit.presentation.LocalCloseDepositNavigator.class));
    FetchDepositInteractor param4 = (targetScope.getInstance(com.zalsavel.feature.deposit.domain.FetchDepositInteractor.class));
    // The constructor receives the four values in lookup order, and every flag below reports
    // false, so each call yields a new view model.
    return new CloseDepositOverviewViewModel(param1, param2, param3, param4);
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
