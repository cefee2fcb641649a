/*
 * Builds CardReissueRequestConfirmationViewModel for Toothpick out of seven scope bindings: the
 * screen's arguments, the feature navigator, and interactors that read the selected city, the
 * cardholder name, reissue info and reissue term, plus one that performs the reissue. Every lookup
 * goes to the caller's scope, once per dependency, and the results are passed in constructor order
 * to a freshly made view model.
 */
package com.zalsavel.feature.cardreissue.presentation.confirmation;

import com.zalsavel.feature.cardreissue.domain.GetCardReissueInfoInteractor;
import com.zalsavel.feature.cardreissue.domain.GetCardholderNameInteractor;
import com.zalsavel.feature.cardreissue.domain.GetReissueTermInteractor;
import com.zalsavel.feature.cardreissue.domain.ReissueCardInteractor;
import com.zalsavel.feature.cardreissue.presentation.LocalCardReissueNavigator;
import com.zalsavel.feature.selection.city.domain.GetSelectedCityInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class CardReissueRequestConfirmationViewModel__Factory implements Factory<CardReissueRequestConfirmationViewModel> {
  @Override
  public CardReissueRequestConfirmationViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The confirmation arguments are resolved like any other dependency, so they must already be
    // bound in this scope when the view model is requested.
    CardReissueRequestConfirmationFragmentArgs cardReissueRequestConfirmationFragmentArgs0 = (CardReissueRequestConfirmationFragmentArgs) targetScope.getInstance(CardReissueRequestConfirmationFragmentArgs.class);
    LocalCardReissueNavigator localCardReissueNavigator1 = (LocalCardReissueNavigator) targetScope.getInstance(LocalCardReissueNavigator.class);
    GetSelectedCityInteractor getSelectedCityInteractor2 = (GetSelectedCityInteractor) targetScope.getInstance(GetSelectedCityInteractor.class);
    GetCardholderNameInteractor getCardholderNameInteractor3 = (GetCardholderNameInteractor) targetScope.getInstance(GetCardholderNameInteractor.class);
    GetCardReissueInfoInteractor getCardReissueInfoInteractor4 = (GetCardReissueInfoInteractor) targetScope.getInstance(GetCardReissueInfoInteractor.class);
    ReissueCardInteractor reissueCardInteractor5 = (ReissueCardInteractor) targetScope.getInstance(ReissueCardInteractor.class);
    GetReissueTermInteractor getReissueTermInteractor6 = (GetReissueTermInteractor) targetScope.getInstance(GetReissueTermInteractor.class);
    // Constructor arguments follow the lookup order above; each type is distinct, so a mismatched
    // order is a compile error rather than a silent miswiring.
    return new CardReissueRequestConfirmationViewModel(
      cardReissueRequestConfirmationFragmentArgs0,
      localCardReissueNavigator1,
      getSelectedCityInteractor2,
      getCardholderNameInteractor3,
      getCardReissueInfoInteractor4,
      reissueCardInteractor5,
      getReissueTermInteractor6);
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
