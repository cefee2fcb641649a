/*
 * Creates a MoneyOperationsFragment by resolving a MoneyOperationsScope from the requesting scope
 * and passing it to the fragment's constructor, so the fragment receives that scope object instead
 * of looking it up itself.
 */
package com.zalsavel.feature.moneyoperations.list.presentation;

import com.zalsavel.feature.moneyoperations.list.di.MoneyOperationsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationsFragment__Factory implements Factory<MoneyOperationsFragment> {
  @Override
  public MoneyOperationsFragment createInstance(Scope scope) {
    Scope toothpick_injectTargetScope = getTargetScope(scope);
    // MoneyOperationsScope must already be bound in this scope or a parent; otherwise the lookup
    // throws and no fragment is created.
    MoneyOperationsScope moneyOperationsScope =
        toothpick_injectTargetScope.getInstance(MoneyOperationsScope.class);
    MoneyOperationsFragment moneyOperationsFragment =
        new MoneyOperationsFragment(moneyOperationsScope);
    return moneyOperationsFragment;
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
  public boolean hasProvidesSingletonAnnotation() {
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
}
