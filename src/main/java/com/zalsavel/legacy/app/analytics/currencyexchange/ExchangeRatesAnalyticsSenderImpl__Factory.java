/*
 * Creates ExchangeRatesAnalyticsSenderImpl for Toothpick through its no-argument constructor,
 * without reading anything from the scope. Every flag method returns false, reporting that the
 * class has no singleton, releasable or scope annotation.
 */
package com.zalsavel.legacy.app.analytics.currencyexchange;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
  "rawtypes",
  "unchecked",
  "CheckReturnValue"
})
public final class ExchangeRatesAnalyticsSenderImpl__Factory implements Factory<ExchangeRatesAnalyticsSenderImpl> {
  @Override
  public ExchangeRatesAnalyticsSenderImpl createInstance(Scope scope) {
    // A new instance is made on each call, and no dependencies are pulled from the scope.
    return new ExchangeRatesAnalyticsSenderImpl();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
