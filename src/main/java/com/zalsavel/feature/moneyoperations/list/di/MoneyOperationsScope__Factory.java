/*
 * Wraps the requesting Toothpick scope in a MoneyOperationsScope by resolving Scope.class and
 * handing it to the constructor.
 */
package com.zalsavel.feature.moneyoperations.list.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationsScope__Factory implements Factory<MoneyOperationsScope> {
  @Override
  @SuppressWarnings("unchecked")
  public MoneyOperationsScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Toothpick binds Scope.class in each scope to that scope itself. Since getTargetScope returns
    // its argument, the object built here wraps the very scope it was requested from.
    Object param1 =  targetScope.getInstance(toothpick.Scope.class);
    MoneyOperationsScope moneyOperationsScope = new MoneyOperationsScope(
      (toothpick.Scope) param1);
    return moneyOperationsScope;
  }
  /**
   * This flag is false, so each request creates a new MoneyOperationsScope object around that
   * scope.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
