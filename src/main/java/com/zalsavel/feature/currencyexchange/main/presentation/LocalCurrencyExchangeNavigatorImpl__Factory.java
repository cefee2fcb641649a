/*
 * Creates LocalCurrencyExchangeNavigatorImpl by resolving two navigators from the requesting
 * scope, a MoneyOperationResultNavigator and an OpenAccumulationNavigator, and passing them to its
 * constructor in that order. Because no flag marks the class as scoped or singleton, each request
 * produces a new navigator.
 */
package com.zalsavel.feature.currencyexchange.main.presentation;

import com.zalsavel.app.accumulation.OpenAccumulationNavigator;
import com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalCurrencyExchangeNavigatorImpl__Factory implements Factory<LocalCurrencyExchangeNavigatorImpl> {
  @Override
  public LocalCurrencyExchangeNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both navigator types come from other app packages, so the scope chain must already bind
    // them, or this lookup cannot succeed.
    MoneyOperationResultNavigator moneyOperationResultNavigator = targetScope.getInstance(MoneyOperationResultNavigator.class);
    OpenAccumulationNavigator openAccumulationNavigator = targetScope.getInstance(OpenAccumulationNavigator.class);
    return new LocalCurrencyExchangeNavigatorImpl(
       moneyOperationResultNavigator, 
       openAccumulationNavigator 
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
