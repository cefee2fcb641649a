/*
 * Creates a CurrencyExchangeOrdersFAQViewModel for Toothpick by resolving its single
 * GetCurrencyExchangeOrderFAQsInteractor dependency from the given scope and handing it to the
 * constructor.
 */
package com.zalsavel.feature.currencyexchange.orders.presentation.faq;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class CurrencyExchangeOrdersFAQViewModel__Factory implements Factory<CurrencyExchangeOrdersFAQViewModel> {
  @Override
  public CurrencyExchangeOrdersFAQViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The interactor is resolved from the caller's own scope, so the view model receives whatever
    // binding that scope or one of its parents holds for this type.
    com.zalsavel.feature.currencyexchange.orders.domain.GetCurrencyExchangeOrderFAQsInteractor param1 = (com.zalsavel.feature.currencyexchange.orders.domain.GetCurrencyExchangeOrderFAQsInteractor)targetScope.getInstance(com.zalsavel.feature.currencyexchange.orders.domain.GetCurrencyExchangeOrderFAQsInteractor.class);
    return new CurrencyExchangeOrdersFAQViewModel(param1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // With all flags false, no instance is kept, and each createInstance call yields a new view
    // model.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
