/*
 * Creates MoneyOperationResultScope objects for Toothpick and hands each one the Scope instance
 * that the requesting scope resolves for the Scope type. With every annotation flag false, each
 * createInstance call yields a new, uncached object.
 */
package com.zalsavel.feature.moneyoperations.result.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultScope__Factory implements Factory<MoneyOperationResultScope> {
  @Override
  public MoneyOperationResultScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolving Scope.class from targetScope gives the wrapper a scope taken from the chain it was
    // requested in, because getTargetScope returns its argument unchanged.
    Scope param1 = targetScope.getInstance(toothpick.Scope.class);
    return new MoneyOperationResultScope(param1);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
