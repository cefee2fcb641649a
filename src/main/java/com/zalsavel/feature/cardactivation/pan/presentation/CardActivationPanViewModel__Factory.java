/*
 * Creates CardActivationPanViewModel from seven dependencies fetched from one Toothpick scope:
 * analytics, a card-number-part check, a resource reader, the local navigator, the fragment
 * arguments, and interactors that get the activation card and fetch the card. Each is resolved
 * with getInstance and passed straight to the constructor, and no caching flag is set.
 */
package com.zalsavel.feature.cardactivation.pan.presentation;

import com.zalsavel.feature.card.domain.FetchCardInteractor;
import com.zalsavel.feature.cardactivation.pan.domain.CheckCardNumberPartInteractor;
import com.zalsavel.feature.cardactivation.pan.domain.GetActivationCardInteractor;
import com.zalsavel.feature.cardactivation.pin.domain.ActivationCardAnalytics;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardActivationPanViewModel__Factory implements Factory<CardActivationPanViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CardActivationPanViewModel createInstance(Scope scope) {
    // The target scope is the scope passed in, so every lookup below, including
    // CardActivationPanFragmentArgs, needs a binding in that scope or one of its parents.
    Scope targetScope = getTargetScope(scope);
    ActivationCardAnalytics param1 = targetScope.getInstance(ActivationCardAnalytics.class);
    CheckCardNumberPartInteractor param2 = targetScope.getInstance(CheckCardNumberPartInteractor.class);
    ResourceReader param3 = targetScope.getInstance(ResourceReader.class);
    LocalCardActivationPanNavigator param4 = targetScope.getInstance(LocalCardActivationPanNavigator.class);
    CardActivationPanFragmentArgs param5 = targetScope.getInstance(CardActivationPanFragmentArgs.class);
    GetActivationCardInteractor param6 = targetScope.getInstance(GetActivationCardInteractor.class);
    FetchCardInteractor param7 = targetScope.getInstance(FetchCardInteractor.class);
    // Argument order must match the constructor's parameter list; since all seven slots have
    // different types, reordering the constructor without editing this call fails to compile.
    return new CardActivationPanViewModel(param1, param2, param3, param4, param5, param6, param7);
  }

  @Override
  @SuppressWarnings("unchecked")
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
