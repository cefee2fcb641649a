/*
 * Toothpick factory that creates a CardConditionsViewModel. It resolves the fragment arguments and
 * a GetTariffInteractor from the scope passed in and gives both to the constructor. Every
 * annotation flag returns false, so each request builds a new view model rather than one cached by
 * the factory.
 */
package com.zalsavel.feature.cardconditions.presentation;

import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CardConditionsViewModel__Factory implements Factory<CardConditionsViewModel> {
  @Override
  public CardConditionsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments and the interactor are both fetched from the same unchanged scope, so that
    // scope must provide each one before the view model can be built.
    CardConditionsFragmentArgs cardConditionsFragmentArgs = targetScope.getInstance(CardConditionsFragmentArgs.class);
    GetTariffInteractor getTariffInteractor = targetScope.getInstance(GetTariffInteractor.class);
    return new CardConditionsViewModel(cardConditionsFragmentArgs, getTariffInteractor);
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
