/*
 * Builds an ExchangeCurrencyAnalyticsSender by resolving the shared Analytics interface from the
 * requesting scope and wrapping it. The sender is unscoped, so repeated requests produce separate
 * senders, which may still share one Analytics instance if it is bound as a singleton.
 */
package com.zalsavel.feature.currencyexchange.main.presentation.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ExchangeCurrencyAnalyticsSender__Factory implements Factory<ExchangeCurrencyAnalyticsSender> {
  @Override
  public ExchangeCurrencyAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Analytics is requested by its interface, so the concrete tracker is whatever the scope chain
    // binds.
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new ExchangeCurrencyAnalyticsSender(
       analytics 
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
