/*
 * Creates a MultiDepositViewModel for Toothpick from five dependencies resolved in the requesting
 * scope: a MultiDepositFragmentArgs instance, the Features toggles, a navigator, a transactions
 * pagination handler and the fetch interactor. They are resolved one after another in constructor
 * order and passed through unchanged.
 */
package com.zalsavel.feature.multideposit.presentation;

import com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor;
import com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler;
import com.zalsavel.featuretoggle.Features;

import toothpick.Factory;
import toothpick.Scope;

public final class MultiDepositViewModel__Factory implements Factory<MultiDepositViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public MultiDepositViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // MultiDepositFragmentArgs is looked up like any other dependency, so the scope must already
    // hold an instance of it before the view model is created.
    MultiDepositFragmentArgs args = (com.zalsavel.feature.multideposit.presentation.MultiDepositFragmentArgs) targetScope.getInstance(com.zalsavel.feature.multideposit.presentation.MultiDepositFragmentArgs.class);
    Features features = (com.zalsavel.featuretoggle.Features) targetScope.getInstance(com.zalsavel.featuretoggle.Features.class);
    // The navigator is requested by its interface type, so the view model gets whatever the scope
    // binds to LocalMultiDepositNavigator rather than a specific implementation class.
    LocalMultiDepositNavigator navigator = (com.zalsavel.feature.multideposit.presentation.LocalMultiDepositNavigator) targetScope.getInstance(com.zalsavel.feature.multideposit.presentation.LocalMultiDepositNavigator.class);
    TransactionsPaginationHandler paginationHandler = (com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler) targetScope.getInstance(com.zalsavel.feature.transaction.presentation.TransactionsPaginationHandler.class);
    FetchMultiDepositInteractor fetchMultiDepositInteractor = (com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor) targetScope.getInstance(com.zalsavel.feature.multideposit.domain.FetchMultiDepositInteractor.class);
    return new MultiDepositViewModel(args, features, navigator, paginationHandler, fetchMultiDepositInteractor);
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
