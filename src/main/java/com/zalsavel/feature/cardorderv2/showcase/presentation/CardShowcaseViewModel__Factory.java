/*
 * Assembles a CardShowcaseViewModel for Toothpick by resolving eleven collaborators from one scope
 * and passing them to its constructor. The collaborators are five interactors, the fragment
 * arguments, an analytics handler, the registration feature, a resource reader, a local navigator
 * and a thread scheduler. Every lookup goes through getTargetScope, which returns the scope passed
 * in, so all of them come from the same scope chain.
 */
package com.zalsavel.feature.cardorderv2.showcase.presentation;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.cardorderv2.common.analytics.CardOrderAnalyticsHandler;
import com.zalsavel.feature.cardorderv2.common.domain.ClearCardDeliveryParamsInteractor;
import com.zalsavel.feature.cardorderv2.showcase.domain.CheckClientCanOrderCardInteractor;
import com.zalsavel.feature.cardorderv2.showcase.domain.GetAvailableCardsInteractor;
import com.zalsavel.feature.cardorderv2.showcase.domain.GetCreditWebLinkInteractor;
import com.zalsavel.feature.cardorderv2.showcase.domain.GetVirtualSalaryCardInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseViewModel__Factory implements Factory<CardShowcaseViewModel> {
  @Override
  public CardShowcaseViewModel createInstance(Scope scope) {
    // Resolved once and reused for every lookup below, so each dependency is searched for in the
    // same scope.
    Scope targetScope = getTargetScope(scope);
    GetAvailableCardsInteractor getAvailableCardsInteractor = targetScope.getInstance(GetAvailableCardsInteractor.class);
    GetVirtualSalaryCardInteractor getVirtualSalaryCardInteractor = targetScope.getInstance(GetVirtualSalaryCardInteractor.class);
    // Fragment arguments are taken from the scope, so whoever opens that scope must bind a
    // CardShowcaseFragmentArgs instance there before the view model is requested.
    CardShowcaseFragmentArgs cardShowcaseFragmentArgs = targetScope.getInstance(CardShowcaseFragmentArgs.class);
    CardOrderAnalyticsHandler cardOrderAnalyticsHandler = targetScope.getInstance(CardOrderAnalyticsHandler.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    GetCreditWebLinkInteractor getCreditWebLinkInteractor = targetScope.getInstance(GetCreditWebLinkInteractor.class);
    CheckClientCanOrderCardInteractor checkClientCanOrderCardInteractor = targetScope.getInstance(CheckClientCanOrderCardInteractor.class);
    ClearCardDeliveryParamsInteractor clearCardDeliveryParamsInteractor = targetScope.getInstance(ClearCardDeliveryParamsInteractor.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Looked up by the LocalCardShowcaseNavigator type; the view model receives whatever object
    // the scope supplies for that type.
    LocalCardShowcaseNavigator localCardShowcaseNavigator = targetScope.getInstance(LocalCardShowcaseNavigator.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments follow the constructor's parameter order. All eleven types differ, so swapping two
    // of them would fail to compile rather than inject the wrong object.
    return new CardShowcaseViewModel(getAvailableCardsInteractor, getVirtualSalaryCardInteractor, cardShowcaseFragmentArgs, cardOrderAnalyticsHandler, registrationFeature, getCreditWebLinkInteractor, checkClientCanOrderCardInteractor, clearCardDeliveryParamsInteractor, resourceReader, localCardShowcaseNavigator, threadScheduler);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * All five flags return false, so Toothpick neither keeps this view model as a singleton nor
   * ties it to a named scope; each call to createInstance builds a new one.
   */
  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
