/*
 * Builds a CardRenameViewModel from a rename interactor, a card identifier and a live card
 * interactor, all resolved from the requesting Toothpick scope.
 */
package com.zalsavel.feature.cardrename.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardRenameViewModel__Factory implements Factory<CardRenameViewModel> {
  @Override
  public CardRenameViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.card.domain.RenameCardInteractor renameCardInteractor = (com.zalsavel.feature.card.domain.RenameCardInteractor)targetScope.getInstance(com.zalsavel.feature.card.domain.RenameCardInteractor.class);
    // The card id is fetched as a plain String with no name qualifier, so the id is whatever
    // unnamed String binding the scope chain exposes. A closer unnamed String binding would be
    // taken instead of the intended one.
    java.lang.String cardId = (java.lang.String)targetScope.getInstance(java.lang.String.class);
    com.zalsavel.feature.card.domain.GetCardLiveInteractor getCardLiveInteractor = (com.zalsavel.feature.card.domain.GetCardLiveInteractor)targetScope.getInstance(com.zalsavel.feature.card.domain.GetCardLiveInteractor.class);
    // Every call returns a new view model built from the three values above.
    return new CardRenameViewModel(renameCardInteractor, cardId, getCardLiveInteractor);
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
