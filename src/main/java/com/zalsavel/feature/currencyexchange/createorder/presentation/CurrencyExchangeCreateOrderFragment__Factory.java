/*
 * Supplies Toothpick with new CurrencyExchangeCreateOrderFragment instances, each built from the
 * CurrencyExchangeCreateOrderScope object found in the requesting scope.
 */
package com.zalsavel.feature.currencyexchange.createorder.presentation;

import com.zalsavel.feature.currencyexchange.createorder.di.CurrencyExchangeCreateOrderScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CurrencyExchangeCreateOrderFragment__Factory implements Factory<CurrencyExchangeCreateOrderFragment> {
  @Override public CurrencyExchangeCreateOrderFragment createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    // The lookup goes through the scope from getTargetScope, so the requesting scope or a parent
    // must be able to supply CurrencyExchangeCreateOrderScope, or no fragment is built.
    CurrencyExchangeCreateOrderScope currencyExchangeCreateOrderScope = (CurrencyExchangeCreateOrderScope) scope.getInstance(com.zalsavel.feature.currencyexchange.createorder.di.CurrencyExchangeCreateOrderScope.class);
    return new CurrencyExchangeCreateOrderFragment(currencyExchangeCreateOrderScope);
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * Every flag here is false, so the fragment is neither a singleton nor bound to one scope.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasScopeAnnotation() {
    return false;
  }
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
