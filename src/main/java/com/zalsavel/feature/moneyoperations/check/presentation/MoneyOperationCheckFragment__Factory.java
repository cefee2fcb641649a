/*
 * Creates a MoneyOperationCheckFragment when a Toothpick scope asks for one, passing it the
 * MoneyOperationCheckScope that the scope holds. Lookup runs in the same scope it was given. Every
 * annotation flag reports false, so the factory declares no singleton, scope or releasable
 * behaviour to Toothpick.
 */
package com.zalsavel.feature.moneyoperations.check.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationCheckFragment__Factory implements Factory<com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckFragment> {
  @Override
  public com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckFragment createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The scope must already bind MoneyOperationCheckScope, because the fragment receives it as
    // its only constructor argument.
    com.zalsavel.feature.moneyoperations.check.di.MoneyOperationCheckScope parentScope = targetScope
        .getInstance(com.zalsavel.feature.moneyoperations.check.di.MoneyOperationCheckScope.class);
    return new com.zalsavel.feature.moneyoperations.check.presentation.MoneyOperationCheckFragment(parentScope);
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
  public boolean hasScopeAnnotation() {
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
}
