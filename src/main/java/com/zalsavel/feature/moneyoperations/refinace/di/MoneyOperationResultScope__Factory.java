/*
 * Creates MoneyOperationResultScope for Toothpick, passing it the Scope instance resolved from the
 * requesting scope; all annotation flags are false.
 */
package com.zalsavel.feature.moneyoperations.refinace.di;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultScope__Factory implements Factory<MoneyOperationResultScope> {
  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public MoneyOperationResultScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Scope itself is requested as a dependency, so the value is whatever Scope binding the target
    // scope resolves, which the constructor receives under the name rootScope.
    Scope rootScope = targetScope.getInstance(Scope.class);
    return new MoneyOperationResultScope(rootScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
