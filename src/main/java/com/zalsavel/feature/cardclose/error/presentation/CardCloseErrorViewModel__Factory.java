/*
 * Creates a CardCloseErrorViewModel for Toothpick. It resolves five dependencies from the given
 * scope and passes them to the constructor in this order: the fragment arguments, the card live
 * interactor, the analytics handler, the local navigator and the close-card interactor. Every type
 * must be resolvable from that scope, and all lookups happen eagerly, before construction starts.
 * The target scope is the input scope and every annotation flag is false, so each call builds a
 * new view model.
 */
package com.zalsavel.feature.cardclose.error.presentation;

import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.cardclose.analytics.CardCloseAnalyticsHandler;
import com.zalsavel.feature.cardclose.close.domain.CloseCardInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CardCloseErrorViewModel__Factory implements Factory<CardCloseErrorViewModel> {
  @Override
  public CardCloseErrorViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardCloseErrorFragmentArgs args = targetScope.getInstance(CardCloseErrorFragmentArgs.class);
    GetCardLiveInteractor getCardLiveInteractor = targetScope.getInstance(GetCardLiveInteractor.class);
    CardCloseAnalyticsHandler analyticsHandler = targetScope.getInstance(CardCloseAnalyticsHandler.class);
    LocalCardCloseErrorNavigator navigator = targetScope.getInstance(LocalCardCloseErrorNavigator.class);
    CloseCardInteractor closeCardInteractor = targetScope.getInstance(CloseCardInteractor.class);
    return new CardCloseErrorViewModel(args, getCardLiveInteractor, analyticsHandler, navigator, closeCardInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
