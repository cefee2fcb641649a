/*
 * Builds a CardTariffAndDetailsViewModel for Toothpick by resolving seven dependencies from the
 * given scope and passing them to the constructor. These are the fragment arguments, a resource
 * reader, three fetch interactors and two live interactors for card and card-details data. No
 * dependency is cached here, and every annotation flag is false, so the view model is treated as
 * unscoped.
 */
package com.zalsavel.feature.cardtariff.presentation.tariffanddetails;

import com.zalsavel.feature.card.domain.FetchCardCostOfServiceConditionsInteractor;
import com.zalsavel.feature.card.domain.FetchCardDetailsInteractor;
import com.zalsavel.feature.card.domain.FetchCardInteractor;
import com.zalsavel.feature.card.domain.GetCardDetailsLiveInteractor;
import com.zalsavel.feature.card.domain.GetCardLiveInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardTariffAndDetailsViewModel__Factory implements Factory<CardTariffAndDetailsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public CardTariffAndDetailsViewModel createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so every lookup below goes through the
    // caller's scope and whatever it can reach.
    Scope targetScope = getTargetScope(scope);
    // The fragment arguments must already be available in the scope, because they are looked up
    // like any other dependency.
    CardTariffAndDetailsFragmentArgs cardTariffAndDetailsFragmentArgs = targetScope.getInstance(CardTariffAndDetailsFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    FetchCardInteractor fetchCardInteractor = targetScope.getInstance(FetchCardInteractor.class);
    FetchCardDetailsInteractor fetchCardDetailsInteractor = targetScope.getInstance(FetchCardDetailsInteractor.class);
    FetchCardCostOfServiceConditionsInteractor fetchCardCostOfServiceConditionsInteractor = targetScope.getInstance(FetchCardCostOfServiceConditionsInteractor.class);
    GetCardLiveInteractor getCardLiveInteractor = targetScope.getInstance(GetCardLiveInteractor.class);
    GetCardDetailsLiveInteractor getCardDetailsLiveInteractor = targetScope.getInstance(GetCardDetailsLiveInteractor.class);
    // The argument order must match the constructor's parameter order exactly, since several
    // parameters are distinct interactor types passed by position.
    return new CardTariffAndDetailsViewModel(cardTariffAndDetailsFragmentArgs, resourceReader, fetchCardInteractor, fetchCardDetailsInteractor, fetchCardCostOfServiceConditionsInteractor, getCardLiveInteractor, getCardDetailsLiveInteractor);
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
