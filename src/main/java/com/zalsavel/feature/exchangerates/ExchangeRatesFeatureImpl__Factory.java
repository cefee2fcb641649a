/*
 * Builds an ExchangeRatesFeatureImpl for the Toothpick injector by fetching an
 * ExchangeRatesFeatureScope from the requesting scope and passing it to the constructor.
 * getTargetScope returns the given scope, and all annotation flags report false. Toothpick
 * therefore keeps no single shared instance through this factory and calls it again for each
 * request.
 */
package com.zalsavel.feature.exchangerates;

import com.zalsavel.feature.exchangerates.di.ExchangeRatesFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class ExchangeRatesFeatureImpl__Factory implements Factory<ExchangeRatesFeatureImpl> {
  @Override
public ExchangeRatesFeatureImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The feature object is handed its scope, so the services it exposes come from that scope
    // rather than from this factory.
    ExchangeRatesFeatureScope parentScope = targetScope.getInstance(ExchangeRatesFeatureScope.class);
    return new ExchangeRatesFeatureImpl(parentScope);
  }

  @Override
public Scope getTargetScope(Scope scope) {
    return scope;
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
public boolean hasProvidesSingletonAnnotation() {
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
}
