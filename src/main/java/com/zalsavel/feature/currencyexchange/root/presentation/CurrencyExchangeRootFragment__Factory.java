/*
 * Lets the Toothpick injector build a CurrencyExchangeRootFragment: createInstance looks up a
 * CurrencyExchangeRootScope in the scope it is handed and passes it to the fragment's constructor.
 */
package com.zalsavel.feature.currencyexchange.root.presentation;

import com.zalsavel.feature.currencyexchange.root.di.CurrencyExchangeRootScope;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeRootFragment__Factory implements Factory<CurrencyExchangeRootFragment> {

  @SuppressWarnings("unchecked")
  @Override
  public CurrencyExchangeRootFragment createInstance(Scope scope) {

    Scope targetScope = getTargetScope(scope);
    // The fragment's one dependency must be resolvable from the scope passed in.
    CurrencyExchangeRootScope parameter1 =
        (CurrencyExchangeRootScope) targetScope.getInstance(CurrencyExchangeRootScope.class);
    return new CurrencyExchangeRootFragment(parameter1);
  }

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

  /**
   * Each of the five flags returns false, so the injector gets no scoping, singleton or releasable
   * hints, and each createInstance call builds a new fragment.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
