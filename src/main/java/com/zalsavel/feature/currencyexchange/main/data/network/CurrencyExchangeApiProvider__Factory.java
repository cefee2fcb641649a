/*
 * Creates CurrencyExchangeApiProvider for Toothpick from the single ApiFactory resolved in the
 * requesting scope.
 */
package com.zalsavel.feature.currencyexchange.main.data.network;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class CurrencyExchangeApiProvider__Factory implements Factory<CurrencyExchangeApiProvider> {
  @Override public CurrencyExchangeApiProvider createInstance(Scope targetScope) {
    Scope scope = getTargetScope(targetScope);
    // ApiFactory comes from a base network package, so it is usually resolved from a parent scope;
    // without it no provider is created.
    ApiFactory apiFactory = (ApiFactory) scope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new CurrencyExchangeApiProvider(apiFactory);
  }
  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
  /**
   * With all flags false, each request produces a new provider rather than a shared one.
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
