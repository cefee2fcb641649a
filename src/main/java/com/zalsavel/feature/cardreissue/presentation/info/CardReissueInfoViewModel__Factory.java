/*
 * Assembles a CardReissueInfoViewModel by resolving its five collaborators from one Toothpick
 * scope. They are the fragment arguments, a local navigator, an interactor that reads a card live,
 * and interactors that fetch the reissue office and the card. createInstance does all the work.
 * The other methods tell Toothpick the type carries no scope, singleton or releasable marker.
 */
package com.zalsavel.feature.cardreissue.presentation.info;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardReissueInfoViewModel__Factory implements Factory<CardReissueInfoViewModel> {
  @Override
  public CardReissueInfoViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments must already be bound where this scope can see them. The lookup is by
    // class alone with no name, so an unnamed CardReissueInfoFragmentArgs binding is required.
    CardReissueInfoFragmentArgs args = (com.zalsavel.feature.cardreissue.presentation.info.CardReissueInfoFragmentArgs)targetScope.getInstance(com.zalsavel.feature.cardreissue.presentation.info.CardReissueInfoFragmentArgs.class);
    com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator navigator = (com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator)targetScope.getInstance(com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator.class);
    com.zalsavel.feature.card.domain.GetCardLiveInteractor getCardInteractor = (com.zalsavel.feature.card.domain.GetCardLiveInteractor)targetScope.getInstance(com.zalsavel.feature.card.domain.GetCardLiveInteractor.class);
    com.zalsavel.feature.cardreissue.domain.FetchReissueOfficeInteractor fetchReissueOfficeInteractor = (com.zalsavel.feature.cardreissue.domain.FetchReissueOfficeInteractor)targetScope.getInstance(com.zalsavel.feature.cardreissue.domain.FetchReissueOfficeInteractor.class);
    com.zalsavel.feature.card.domain.FetchCardInteractor fetchCardInteractor = (com.zalsavel.feature.card.domain.FetchCardInteractor)targetScope.getInstance(com.zalsavel.feature.card.domain.FetchCardInteractor.class);
    // Each call constructs a fresh view model. The values are passed in the order they were
    // resolved above, which must match the constructor's parameter order.
    return new CardReissueInfoViewModel(args, navigator, getCardInteractor, fetchReissueOfficeInteractor, fetchCardInteractor);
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
