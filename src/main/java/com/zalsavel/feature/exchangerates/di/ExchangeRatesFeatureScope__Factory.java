/*
 * Lets Toothpick build ExchangeRatesFeatureScope by handing its constructor the Scope that
 * Toothpick resolves from the scope asked for. All annotation flags report false and
 * getTargetScope returns its argument, so nothing is cached here and each createInstance call
 * builds a new object.
 */
package com.zalsavel.feature.exchangerates.di;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ExchangeRatesFeatureScope}. */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExchangeRatesFeatureScope__Factory implements Factory<ExchangeRatesFeatureScope> {
  @Override
  public ExchangeRatesFeatureScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Asks the scope for Scope.class, which Toothpick answers with the scope itself.
    return new ExchangeRatesFeatureScope(targetScope.getInstance(Scope.class));
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    // False for every flag, so Toothpick treats the class as unscoped.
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

  @Override
  public Scope getTargetScope(Scope scope) {
    // Dependencies are taken from the scope passed in, not from a parent scope.
    return scope;
  }
}
