/*
 * Builds a CurrencyExchangeFragment for Toothpick by taking its single constructor dependency, a
 * CurrencyExchangeScope, from the scope the request arrives on and passing it to the fragment's
 * constructor.
 */
package com.zalsavel.feature.currencyexchange.main.presentation;

import com.zalsavel.feature.currencyexchange.main.di.CurrencyExchangeScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeFragment__Factory implements Factory<CurrencyExchangeFragment> {
  @Override
  public CurrencyExchangeFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives this scope object through its constructor, so CurrencyExchangeScope
    // must be resolvable from the given scope before the fragment can be created.
    CurrencyExchangeScope currencyExchangeScope = targetScope.getInstance(CurrencyExchangeScope.class);
    return new CurrencyExchangeFragment(
       currencyExchangeScope 
    );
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasSingletonAnnotation() {
      return false;
  }
}
