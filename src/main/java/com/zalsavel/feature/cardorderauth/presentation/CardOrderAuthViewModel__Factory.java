/*
 * Assembles a CardOrderAuthViewModel from eight values resolved in the caller's Toothpick scope:
 * the registration feature, the promo-card, payment-system and tariff interactors, the fragment
 * arguments, a resource reader, the card-order interactor and the local navigator. getTargetScope
 * returns its argument, so all lookups use the invoking scope. All flags are false, so each call
 * builds a new view model.
 */
package com.zalsavel.feature.cardorderauth.presentation;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.cardordercheck.domain.OrderCardInteractor;
import com.zalsavel.feature.cardshowcase.domain.GetPaymentSystemInteractor;
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardInteractor;
import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOrderAuthViewModel__Factory implements Factory<CardOrderAuthViewModel> {
  @Override
  public CardOrderAuthViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // All lookups run one after another in the order shown, and each must succeed before the
    // constructor is reached.
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    GetPromoCardInteractor getPromoCardInteractor = targetScope.getInstance(GetPromoCardInteractor.class);
    GetPaymentSystemInteractor getPaymentSystemInteractor = targetScope.getInstance(GetPaymentSystemInteractor.class);
    GetTariffInteractor getTariffInteractor = targetScope.getInstance(GetTariffInteractor.class);
    CardOrderAuthFragmentArgs args = targetScope.getInstance(CardOrderAuthFragmentArgs.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // OrderCardInteractor declares no singleton annotation, so without another binding this gets a
    // new interactor.
    OrderCardInteractor orderCardInteractor = targetScope.getInstance(OrderCardInteractor.class);
    LocalCardOrderAuthNavigator navigator = targetScope.getInstance(LocalCardOrderAuthNavigator.class);
    // Arguments follow the constructor's parameter order, which differs from the check view
    // model's; keep both in step with their constructors.
    return new CardOrderAuthViewModel(registrationFeature, getPromoCardInteractor, getPaymentSystemInteractor, getTariffInteractor, args, resourceReader, orderCardInteractor, navigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // no scope annotation found on the class.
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
