/*
 * Builds an ExchangeResultViewModel from the LocalExchangeResultNavigator bound in the requesting
 * scope. The navigator is asked for by its type, so whatever implementation the scope binds to
 * that type is what the view model receives, and nothing here is cached.
 */
package com.zalsavel.feature.myfamily.bonus.exchangeresult.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ExchangeResultViewModel__Factory implements Factory<ExchangeResultViewModel> {
  @Override
  public ExchangeResultViewModel createInstance(Scope scope) {
  Scope targetScope = getTargetScope(scope);
  // Eager lookup, so the navigator is obtained before the view model is constructed.
  LocalExchangeResultNavigator localExchangeResultNavigator = targetScope.getInstance(LocalExchangeResultNavigator.class);
    return new ExchangeResultViewModel(localExchangeResultNavigator);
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
