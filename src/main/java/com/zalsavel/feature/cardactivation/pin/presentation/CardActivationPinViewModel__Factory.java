/*
 * Assembles CardActivationPinViewModel for Toothpick by pulling ten collaborators from the
 * requesting scope: the analytics handler and analytics, the activation-parameter, birth-year,
 * activation, live-card and analytics-storage interactors, the local navigator, the fragment
 * arguments and a resource reader. Each is resolved eagerly in the order the constructor declares
 * them and then passed straight through. The factory keeps no state and marks nothing as singleton
 * or scoped, so every call returns a new view model.
 */
package com.zalsavel.feature.cardactivation.pin.presentation;

import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.cardactivation.analytics.domain.GetCardActivationParametersInteractor;
import com.zalsavel.feature.cardactivation.analytics.domain.GetClientBirthYearInteractor;
import com.zalsavel.feature.cardactivation.analytics.domain.StoreAnalyticsDataInteractor;
import com.zalsavel.feature.cardactivation.pin.analytics.ActivationCardAnalyticsHandler;
import com.zalsavel.feature.cardactivation.pin.domain.ActivateCardInteractor;
import com.zalsavel.feature.cardactivation.pin.domain.ActivationCardAnalytics;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationPinViewModel__Factory implements Factory<CardActivationPinViewModel> {
  @Override
  public CardActivationPinViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ActivationCardAnalyticsHandler activationCardAnalyticsHandler = targetScope.getInstance(ActivationCardAnalyticsHandler.class);
    ActivationCardAnalytics activationCardAnalytics = targetScope.getInstance(ActivationCardAnalytics.class);
    GetCardActivationParametersInteractor getCardActivationParametersInteractor = targetScope.getInstance(GetCardActivationParametersInteractor.class);
    GetClientBirthYearInteractor getClientBirthYearInteractor = targetScope.getInstance(GetClientBirthYearInteractor.class);
    ActivateCardInteractor activateCardInteractor = targetScope.getInstance(ActivateCardInteractor.class);
    LocalCardActivationPinNavigator localCardActivationPinNavigator = targetScope.getInstance(LocalCardActivationPinNavigator.class);
    // The fragment arguments are looked up like any other dependency, so the requesting scope has
    // to be able to provide CardActivationPinFragmentArgs before the view model is created.
    CardActivationPinFragmentArgs cardActivationPinFragmentArgs = targetScope.getInstance(CardActivationPinFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetCardLiveInteractor getCardLiveInteractor = targetScope.getInstance(GetCardLiveInteractor.class);
    StoreAnalyticsDataInteractor storeAnalyticsDataInteractor = targetScope.getInstance(StoreAnalyticsDataInteractor.class);
    // The ten arguments follow the constructor's parameter order; each has a distinct type, so
    // reordering them breaks compilation instead of miswiring.
    return new CardActivationPinViewModel(activationCardAnalyticsHandler, activationCardAnalytics, getCardActivationParametersInteractor, getClientBirthYearInteractor, activateCardInteractor, localCardActivationPinNavigator, cardActivationPinFragmentArgs, resourceReader, getCardLiveInteractor, storeAnalyticsDataInteractor);
  }

  /**
   * Resolution happens in the scope passed in, not in a parent.
   */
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
