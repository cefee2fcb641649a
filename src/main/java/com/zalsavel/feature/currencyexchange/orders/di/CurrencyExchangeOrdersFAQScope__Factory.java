/*
 * Toothpick factory for CurrencyExchangeOrdersFAQScope. It creates an instance from the Scope
 * resolved in the requesting scope. With all annotation flags false, Toothpick treats it as
 * unscoped, non-singleton and non-releasable.
 */
package com.zalsavel.feature.currencyexchange.orders.di;

import toothpick.Factory;
import toothpick.Scope;

public final class CurrencyExchangeOrdersFAQScope__Factory implements Factory<CurrencyExchangeOrdersFAQScope> {
  @Override
  public CurrencyExchangeOrdersFAQScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolves its single Scope dependency from the target scope chosen below.
    CurrencyExchangeOrdersFAQScope currencyExchangeOrdersFAQScope = new CurrencyExchangeOrdersFAQScope(targetScope.getInstance(Scope.class));
    return currencyExchangeOrdersFAQScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      // The target is the incoming scope unchanged, matching the false scope-annotation flag.
      return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
