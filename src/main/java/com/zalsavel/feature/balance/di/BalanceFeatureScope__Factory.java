/*
 * Creates a BalanceFeatureScope for Toothpick and hands its constructor a Scope resolved as an
 * ordinary dependency. All five annotation checks return false, so no singleton, releasable or
 * scope behaviour is declared and every request builds a new object.
 */
package com.zalsavel.feature.balance.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link com.zalsavel.feature.balance.di.BalanceFeatureScope BalanceFeatureScope}.
 */
public final class BalanceFeatureScope__Factory implements Factory<BalanceFeatureScope> {

  @Override
  @SuppressWarnings("unchecked")
  public BalanceFeatureScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The Scope type is requested like any other binding, in the same scope createInstance
    // received, since getTargetScope passes it through.
    Scope scope_ = targetScope.getInstance(Scope.class);
    BalanceFeatureScope balanceFeatureScope = new BalanceFeatureScope(scope_);
    return balanceFeatureScope;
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
    Scope currentScope = scope;
    return currentScope;
  }
}
