package com.zalsavel.feature.moneyoperations.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class MoneyOperationDetailsFragment__Factory implements Factory<MoneyOperationDetailsFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public MoneyOperationDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment cannot exist without this scope object. If getInstance cannot supply it, the
    // call throws and no fragment is created.
    Object param1 =  targetScope.getInstance(com.zalsavel.feature.moneyoperations.details.di.MoneyOperationDetailsScope.class);
    MoneyOperationDetailsFragment moneyOperationDetailsFragment = new MoneyOperationDetailsFragment(
      (com.zalsavel.feature.moneyoperations.details.di.MoneyOperationDetailsScope) param1);
    return moneyOperationDetailsFragment;
  }
  /**
   * All flags are false and getTargetScope returns its argument, so every request produces a new
   * fragment in the caller's scope.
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
