/*
 * Assembles VirtualCardActivationSuccessViewModel for Toothpick from five dependencies resolved in
 * the requesting scope: the local navigator, the fragment arguments, the card fetch and live-card
 * interactors, and the interactor that reads the success actions. Lookups run eagerly in
 * constructor order, and every flag is false, so each call builds a separate view model.
 */
package com.zalsavel.feature.cardactivation.virtualsuccess.presentation;

import com.zalsavel.feature.card.domain.FetchCardInteractor;
import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.cardactivation.virtualsuccess.domain.GetActivationSuccessActionsInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class VirtualCardActivationSuccessViewModel__Factory implements Factory<VirtualCardActivationSuccessViewModel> {
  @Override
  public VirtualCardActivationSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    LocalVirtualCardActivationSuccessNavigator localVirtualCardActivationSuccessNavigator = targetScope.getInstance(LocalVirtualCardActivationSuccessNavigator.class);
    // The fragment arguments are resolved from the scope like any service, so whoever opens this
    // scope has to make VirtualCardActivationSuccessFragmentArgs available first.
    VirtualCardActivationSuccessFragmentArgs virtualCardActivationSuccessFragmentArgs = targetScope.getInstance(VirtualCardActivationSuccessFragmentArgs.class);
    FetchCardInteractor fetchCardInteractor = targetScope.getInstance(FetchCardInteractor.class);
    GetCardLiveInteractor getCardLiveInteractor = targetScope.getInstance(GetCardLiveInteractor.class);
    GetActivationSuccessActionsInteractor getActivationSuccessActionsInteractor = targetScope.getInstance(GetActivationSuccessActionsInteractor.class);
    // All five parameter types differ, so a reordering here fails to compile.
    return new VirtualCardActivationSuccessViewModel(localVirtualCardActivationSuccessNavigator, virtualCardActivationSuccessFragmentArgs, fetchCardInteractor, getCardLiveInteractor, getActivationSuccessActionsInteractor);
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
}
