/*
 * Builds a MoneyOperationResultRefinanceFragment for Toothpick by resolving a
 * MoneyOperationResultScope from the given scope and passing it to the fragment's constructor. All
 * flags are false, so each request creates a new fragment in the caller's scope.
 */
package com.zalsavel.feature.moneyoperations.refinace.presentation;

import com.zalsavel.feature.moneyoperations.refinace.di.MoneyOperationResultScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationResultRefinanceFragment__Factory implements Factory<MoneyOperationResultRefinanceFragment> {
  @Override
  public MoneyOperationResultRefinanceFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives a MoneyOperationResultScope resolved as an ordinary dependency, not
    // the Toothpick Scope passed in here.
    MoneyOperationResultScope moneyOperationResultScope = targetScope.getInstance(MoneyOperationResultScope.class);
    MoneyOperationResultRefinanceFragment moneyOperationResultRefinanceFragment = new MoneyOperationResultRefinanceFragment(moneyOperationResultScope);
    return moneyOperationResultRefinanceFragment;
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
  public boolean hasProvidesReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
