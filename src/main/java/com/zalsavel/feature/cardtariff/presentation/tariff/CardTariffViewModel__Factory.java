/*
 * Builds a CardTariffViewModel for Toothpick by resolving eight dependencies from the requesting
 * scope and passing them to the constructor in fixed order. They are the fragment arguments, a
 * ResourceReader, a RegistrationFeature, three tariff interactors, a card service-conditions
 * interactor and the export-document navigator. Every annotation flag answers false.
 */
package com.zalsavel.feature.cardtariff.presentation.tariff;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.card.domain.FetchCardCostOfServiceConditionsInteractor;
import com.zalsavel.feature.cardtariff.domain.LimitsInfoInteractor;
import com.zalsavel.feature.cardtariff.domain.RateCardInteractor;
import com.zalsavel.feature.cardtariff.domain.TariffInfoInteractor;
import com.zalsavel.feature.cardtariff.presentation.LocalCardTariffExportDocumentNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class CardTariffViewModel__Factory implements Factory<CardTariffViewModel> {
  @Override
  public CardTariffViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // CardTariffFragmentArgs is looked up like any other dependency, so the requesting scope or
    // one of its parents must be able to supply it before the view model is requested.
    CardTariffFragmentArgs args = targetScope.getInstance(CardTariffFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    // The tariff-info, rate-card and limits interactors come from the same scope, so their own
    // factories also resolve the TariffRepository and ThreadScheduler they need from that scope.
    TariffInfoInteractor getTariffInfoInteractor = targetScope.getInstance(TariffInfoInteractor.class);
    RateCardInteractor getRateCurrencyInteractor = targetScope.getInstance(RateCardInteractor.class);
    FetchCardCostOfServiceConditionsInteractor fetchCardCostOfServiceInteractor = targetScope.getInstance(FetchCardCostOfServiceConditionsInteractor.class);
    LocalCardTariffExportDocumentNavigator navigator = targetScope.getInstance(LocalCardTariffExportDocumentNavigator.class);
    LimitsInfoInteractor limitsInfoInteractor = targetScope.getInstance(LimitsInfoInteractor.class);
    // The constructor takes its values by position, and limitsInfoInteractor comes last even
    // though it is fetched after the navigator. If the constructor's parameter order changes, this
    // call must change with it.
    return new CardTariffViewModel(args,resourceReader,registrationFeature,getTariffInfoInteractor,getRateCurrencyInteractor,fetchCardCostOfServiceInteractor,navigator,limitsInfoInteractor);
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
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
