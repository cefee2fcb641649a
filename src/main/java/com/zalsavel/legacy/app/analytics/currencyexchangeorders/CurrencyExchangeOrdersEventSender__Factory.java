/*
 * Creates CurrencyExchangeOrdersEventSender for Toothpick by calling its no-argument constructor;
 * the scope argument goes unused. The five annotation flags all return false, so the class is
 * treated as carrying no singleton, releasable or scope annotation.
 */
package com.zalsavel.legacy.app.analytics.currencyexchangeorders;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class CurrencyExchangeOrdersEventSender__Factory implements Factory<CurrencyExchangeOrdersEventSender> {
  @Override
  public CurrencyExchangeOrdersEventSender createInstance(Scope scope) {
    return new CurrencyExchangeOrdersEventSender();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the given scope unchanged keeps resolution in the requesting scope, although
    // createInstance never reads it.
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
}
