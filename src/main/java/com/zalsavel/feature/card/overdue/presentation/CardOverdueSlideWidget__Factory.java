/*
 * Creates a CardOverdueSlideWidget through Toothpick. It resolves the resource reader, the
 * card-fetch interactor, the local navigator and the overdue-cards interactor from the scope it is
 * called with, then passes them to the constructor in that order. The target scope is that same
 * scope, and every annotation flag returns false.
 */
package com.zalsavel.feature.card.overdue.presentation;

import com.zalsavel.feature.card.domain.FetchCardsInteractor;
import com.zalsavel.feature.card.overdue.domain.GetCardsOverdueInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardOverdueSlideWidget__Factory implements Factory<CardOverdueSlideWidget> {
  @Override
  public CardOverdueSlideWidget createInstance(Scope scope) {
    // The target scope is the caller's scope, so each dependency is looked up there.
    Scope targetScope = getTargetScope(scope);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    FetchCardsInteractor fetchCardsInteractor = targetScope.getInstance(FetchCardsInteractor.class);
    LocalCardOverdueWidgetNavigator navigator = targetScope.getInstance(LocalCardOverdueWidgetNavigator.class);
    GetCardsOverdueInteractor getCardsOverdueInteractor = targetScope.getInstance(GetCardsOverdueInteractor.class);
    // The argument order must match the widget constructor's parameter list.
    return new CardOverdueSlideWidget(resourceReader, fetchCardsInteractor, navigator, getCardsOverdueInteractor);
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
