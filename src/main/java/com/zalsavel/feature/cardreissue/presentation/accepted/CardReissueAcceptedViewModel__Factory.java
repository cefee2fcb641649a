/*
 * Assembles CardReissueAcceptedViewModel for Toothpick from six objects resolved out of the
 * caller's scope: the screen's navigation arguments, the feature navigator, three card interactors
 * and a resource reader. createInstance looks each one up once, in the order of the constructor's
 * parameters, then passes them positionally. Nothing is cached here, so every call builds a new
 * view model with whatever the scope currently binds.
 */
package com.zalsavel.feature.cardreissue.presentation.accepted;

import com.zalsavel.feature.card.domain.BlockCardInteractor;
import com.zalsavel.feature.card.domain.FetchCardInteractor;
import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardReissueAcceptedViewModel__Factory implements Factory<CardReissueAcceptedViewModel> {
  @Override
  public CardReissueAcceptedViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments object is read from the scope like any service, so it has to be bound there
    // before the view model is requested.
    CardReissueAcceptedFragmentArgs cardReissueAcceptedFragmentArgs0 = (CardReissueAcceptedFragmentArgs) targetScope.getInstance(CardReissueAcceptedFragmentArgs.class);
    LocalCardReissueNavigator localCardReissueNavigator1 = (LocalCardReissueNavigator) targetScope.getInstance(LocalCardReissueNavigator.class);
    BlockCardInteractor blockCardInteractor2 = (BlockCardInteractor) targetScope.getInstance(BlockCardInteractor.class);
    GetCardLiveInteractor getCardLiveInteractor3 = (GetCardLiveInteractor) targetScope.getInstance(GetCardLiveInteractor.class);
    FetchCardInteractor fetchCardInteractor4 = (FetchCardInteractor) targetScope.getInstance(FetchCardInteractor.class);
    ResourceReader resourceReader5 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    return new CardReissueAcceptedViewModel(
      cardReissueAcceptedFragmentArgs0,
      localCardReissueNavigator1,
      blockCardInteractor2,
      getCardLiveInteractor3,
      fetchCardInteractor4,
      resourceReader5);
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
