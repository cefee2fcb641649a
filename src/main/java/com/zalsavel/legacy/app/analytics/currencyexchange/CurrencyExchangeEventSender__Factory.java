/*
 * Lets Toothpick create CurrencyExchangeEventSender with its no-argument constructor and no
 * lookups in the scope. Because each annotation flag returns false, Toothpick is told the class
 * has no singleton, releasable or scope annotation.
 */
package com.zalsavel.legacy.app.analytics.currencyexchange;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class CurrencyExchangeEventSender__Factory implements Factory<CurrencyExchangeEventSender> {
  @Override
  public CurrencyExchangeEventSender createInstance(Scope scope) {
    return new CurrencyExchangeEventSender();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The scope is handed back as is, since nothing here needs to be resolved from another scope.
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
