/*
 * Builds CardReissueViewModel for Toothpick, resolving ten collaborators from the caller's scope:
 * the screen's arguments, the feature navigator, a resource reader and seven interactors covering
 * city detection and selection, card and reissue-card fetching and live reads, and office
 * selection. Each is looked up once, in constructor-parameter order, and handed over positionally.
 * The returned object is always new, since no flag marks it for caching.
 */
package com.zalsavel.feature.cardreissue.presentation.application;

import com.zalsavel.feature.card.domain.FetchCardInteractor;
import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.cardreissue.domain.AutoDetectCityInteractor;
import com.zalsavel.feature.cardreissue.domain.FetchReissueCardsInteractor;
import com.zalsavel.feature.cardreissue.domain.GetReissueCardsInteractor;
import com.zalsavel.feature.cardreissue.domain.IsOfficeSelectedInteractor;
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator;
import com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardReissueViewModel__Factory implements Factory<CardReissueViewModel> {
  @Override
  public CardReissueViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Navigation arguments come from the scope rather than being passed in directly, so they must
    // be bound before this factory runs.
    CardReissueFragmentArgs cardReissueFragmentArgs0 = (CardReissueFragmentArgs) targetScope.getInstance(CardReissueFragmentArgs.class);
    LocalCardReissueNavigator localCardReissueNavigator1 = (LocalCardReissueNavigator) targetScope.getInstance(LocalCardReissueNavigator.class);
    AutoDetectCityInteractor autoDetectCityInteractor2 = (AutoDetectCityInteractor) targetScope.getInstance(AutoDetectCityInteractor.class);
    ResourceReader resourceReader3 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    FetchCardInteractor fetchCardInteractor4 = (FetchCardInteractor) targetScope.getInstance(FetchCardInteractor.class);
    FetchReissueCardsInteractor fetchReissueCardsInteractor5 = (FetchReissueCardsInteractor) targetScope.getInstance(FetchReissueCardsInteractor.class);
    GetCardLiveInteractor getCardLiveInteractor6 = (GetCardLiveInteractor) targetScope.getInstance(GetCardLiveInteractor.class);
    GetReissueCardsInteractor getReissueCardsInteractor7 = (GetReissueCardsInteractor) targetScope.getInstance(GetReissueCardsInteractor.class);
    // This type comes from the city-selection package, so whoever builds the scope must bind it
    // alongside the card-reissue types.
    GetSelectedCityInteractor getSelectedCityInteractor8 = (GetSelectedCityInteractor) targetScope.getInstance(GetSelectedCityInteractor.class);
    IsOfficeSelectedInteractor isOfficeSelectedInteractor9 = (IsOfficeSelectedInteractor) targetScope.getInstance(IsOfficeSelectedInteractor.class);
    // The argument order here must match the constructor's parameter order; since each slot has a
    // distinct type, a mismatch fails to compile rather than miswiring.
    return new CardReissueViewModel(
      cardReissueFragmentArgs0,
      localCardReissueNavigator1,
      autoDetectCityInteractor2,
      resourceReader3,
      fetchCardInteractor4,
      fetchReissueCardsInteractor5,
      getCardLiveInteractor6,
      getReissueCardsInteractor7,
      getSelectedCityInteractor8,
      isOfficeSelectedInteractor9);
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
