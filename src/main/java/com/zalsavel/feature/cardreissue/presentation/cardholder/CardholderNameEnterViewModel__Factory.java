/*
 * Assembles CardholderNameEnterViewModel for Toothpick from seven objects pulled from the caller's
 * scope: the screen's arguments, a resource reader, the feature navigator, a name validator and
 * three interactors for storing the cardholder name and fetching or observing the card.
 * createInstance resolves them once each and passes them in the constructor's parameter order.
 */
package com.zalsavel.feature.cardreissue.presentation.cardholder;

import com.zalsavel.feature.card.domain.FetchCardInteractor;
import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.feature.cardreissue.domain.SetCardholderNameInteractor;
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator;
import com.zalsavel.feature.cardreissue.presentation.cardholder.util.CardholderNameValidator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardholderNameEnterViewModel__Factory implements Factory<CardholderNameEnterViewModel> {
  @Override
  public CardholderNameEnterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardholderNameEnterFragmentArgs cardholderNameEnterFragmentArgs0 = (CardholderNameEnterFragmentArgs) targetScope.getInstance(CardholderNameEnterFragmentArgs.class);
    ResourceReader resourceReader1 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    LocalCardReissueNavigator localCardReissueNavigator2 = (LocalCardReissueNavigator) targetScope.getInstance(LocalCardReissueNavigator.class);
    // The validator is resolved through the scope like the interactors, so swapping its
    // implementation only needs a different binding, not a change here.
    CardholderNameValidator cardholderNameValidator3 = (CardholderNameValidator) targetScope.getInstance(CardholderNameValidator.class);
    SetCardholderNameInteractor setCardholderNameInteractor4 = (SetCardholderNameInteractor) targetScope.getInstance(SetCardholderNameInteractor.class);
    GetCardLiveInteractor getCardLiveInteractor5 = (GetCardLiveInteractor) targetScope.getInstance(GetCardLiveInteractor.class);
    FetchCardInteractor fetchCardInteractor6 = (FetchCardInteractor) targetScope.getInstance(FetchCardInteractor.class);
    return new CardholderNameEnterViewModel(
      cardholderNameEnterFragmentArgs0,
      resourceReader1,
      localCardReissueNavigator2,
      cardholderNameValidator3,
      setCardholderNameInteractor4,
      getCardLiveInteractor5,
      fetchCardInteractor6);
  }

  /**
   * Returning the incoming scope means dependencies resolve from wherever the view model was
   * requested, and with all flags false the view model is rebuilt on every request rather than
   * shared.
   */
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
