/*
 * Builds MoneyOperationDetailsScope for Toothpick, giving it a Scope resolved from the scope where
 * the instance is requested.
 */
package com.zalsavel.feature.moneyoperations.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationDetailsScope__Factory implements Factory<MoneyOperationDetailsScope> {
  @Override
  public MoneyOperationDetailsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope to the scope itself. Because getTargetScope returns its argument, the
    // new object receives the very scope that asked for it.
    Scope injectedScope = targetScope.getInstance(Scope.class);
    return new MoneyOperationDetailsScope(injectedScope);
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
