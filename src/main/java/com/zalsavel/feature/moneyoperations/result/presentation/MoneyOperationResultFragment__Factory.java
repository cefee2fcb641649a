/*
 * Creates MoneyOperationResultFragment instances for Toothpick, injecting the
 * MoneyOperationResultScope through the constructor after resolving it from the requesting scope.
 * The flags are all false, so the injector treats the fragment as unscoped and builds a new one
 * per request.
 */
package com.zalsavel.feature.moneyoperations.result.presentation;

import com.zalsavel.feature.moneyoperations.result.di.MoneyOperationResultScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultFragment__Factory implements Factory<MoneyOperationResultFragment> {
  @Override
  public MoneyOperationResultFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    MoneyOperationResultScope param1 = targetScope.getInstance(com.zalsavel.feature.moneyoperations.result.di.MoneyOperationResultScope.class);
    // The scope wrapper is passed in at construction, so the fragment has it before any of its own
    // methods run.
    return new MoneyOperationResultFragment(param1);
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

  /**
   * The fragment's dependency is resolved from the caller's scope.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
