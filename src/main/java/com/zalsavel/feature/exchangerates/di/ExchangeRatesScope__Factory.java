/*
 * Lets Toothpick build ExchangeRatesScope, passing its constructor the Scope resolved from the
 * scope asked for. Every annotation flag returns false and getTargetScope returns its argument, so
 * the factory keeps no instance and a new object is built on each createInstance call.
 */
package com.zalsavel.feature.exchangerates.di;

import toothpick.Factory;
import toothpick.Scope;

/** Factory for {@link ExchangeRatesScope}. */
@SuppressWarnings({
  "unchecked",
  "rawtypes"
})
public final class ExchangeRatesScope__Factory implements Factory<ExchangeRatesScope> {
  @Override
  public ExchangeRatesScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick answers Scope.class with the scope itself.
    return new ExchangeRatesScope(targetScope.getInstance(Scope.class));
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
    return scope;
  }
}
