/*
 * Assembles a CardLimitsViewModel for Toothpick from six dependencies resolved from the scope: the
 * fragment arguments, the resource reader, the local navigator, the get and save interactors, and
 * the validator.
 */
package com.zalsavel.feature.cardlimits.presentation;

import com.zalsavel.feature.cardlimits.domain.GetCardLimitsInteractor;
import com.zalsavel.feature.cardlimits.domain.SaveCardLimitsInteractor;
import com.zalsavel.feature.cardlimits.presentation.validator.CardLimitsValidator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardLimitsViewModel__Factory implements Factory<CardLimitsViewModel> {
  @Override
  public CardLimitsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Every getInstance call runs against the same target scope, so the fragment arguments and the
    // navigator must be bound there or in a parent before the view model is requested. The order
    // follows the constructor's parameters.
    CardLimitsViewModel cardLimitsViewModel = new CardLimitsViewModel(targetScope.getInstance(CardLimitsFragmentArgs.class), targetScope.getInstance(ResourceReader.class), targetScope.getInstance(LocalCardLimitsNavigator.class), targetScope.getInstance(GetCardLimitsInteractor.class), targetScope.getInstance(SaveCardLimitsInteractor.class), targetScope.getInstance(CardLimitsValidator.class));
    return cardLimitsViewModel;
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

  /**
   * No singleton flag is set, so every request builds a separate view model.
   */
  @Override
  public boolean hasSingletonAnnotation() {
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
