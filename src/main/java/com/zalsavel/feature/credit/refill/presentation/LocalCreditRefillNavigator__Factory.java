package com.zalsavel.feature.credit.refill.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for the class 'com.zalsavel.feature.credit.refill.presentation.LocalCreditRefillNavigator'.
 */
@javax.annotation.Generated(
  value = "toothpick.compiler.factory.FactoryProcessor",
  comments = "https://github.com/stephanenicolas/toothpick"
)
public final class LocalCreditRefillNavigator__Factory implements Factory<com.zalsavel.feature.credit.refill.presentation.LocalCreditRefillNavigator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.credit.refill.presentation.LocalCreditRefillNavigator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator moneyOperationResultNavigator1 = targetScope.getInstance(com.zalsavel.app.moneyoperations.MoneyOperationResultNavigator.class);
    return new com.zalsavel.feature.credit.refill.presentation.LocalCreditRefillNavigator(moneyOperationResultNavigator1);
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
