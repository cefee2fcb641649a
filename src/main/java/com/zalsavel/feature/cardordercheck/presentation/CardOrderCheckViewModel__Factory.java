/*
 * Assembles a CardOrderCheckViewModel from six values resolved in the caller's Toothpick scope:
 * the fragment arguments, the promo-card, payment-system and tariff interactors, the card-order
 * interactor and the local navigator. getTargetScope returns its argument, so all lookups use the
 * invoking scope. All flags are false, so each call builds a new view model.
 */
package com.zalsavel.feature.cardordercheck.presentation;

import com.zalsavel.feature.cardordercheck.domain.OrderCardInteractor;
import com.zalsavel.feature.cardshowcase.domain.GetPaymentSystemInteractor;
import com.zalsavel.feature.cardshowcase.domain.GetPromoCardInteractor;
import com.zalsavel.feature.cardshowcase.domain.GetTariffInteractor;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardOrderCheckViewModel__Factory implements Factory<CardOrderCheckViewModel> {
  @Override
  public CardOrderCheckViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The arguments are resolved like any other binding and are passed to the constructor first.
    CardOrderCheckFragmentArgs args = targetScope.getInstance(CardOrderCheckFragmentArgs.class);
    GetPromoCardInteractor getPromoCardInteractor = targetScope.getInstance(GetPromoCardInteractor.class);
    GetPaymentSystemInteractor getPaymentSystemInteractor = targetScope.getInstance(GetPaymentSystemInteractor.class);
    GetTariffInteractor getTariffInteractor = targetScope.getInstance(GetTariffInteractor.class);
    // OrderCardInteractor declares no singleton annotation, so without another binding this gets a
    // new interactor.
    OrderCardInteractor orderCardInteractor = targetScope.getInstance(OrderCardInteractor.class);
    LocalCardOrderCheckNavigator navigator = targetScope.getInstance(LocalCardOrderCheckNavigator.class);
    // Arguments follow the constructor's parameter order; reordering parameters there means
    // updating this call.
    return new CardOrderCheckViewModel(args, getPromoCardInteractor, getPaymentSystemInteractor, getTariffInteractor, orderCardInteractor, navigator);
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
