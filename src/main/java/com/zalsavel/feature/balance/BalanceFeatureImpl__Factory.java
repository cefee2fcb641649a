/*
 * Builds BalanceFeatureImpl objects for Toothpick, passing a BalanceFeatureScope from the
 * requesting scope to the constructor. getTargetScope hands back the caller's scope unchanged, and
 * each annotation flag is false, so the feature is not bound to a scope annotation or cached as a
 * singleton.
 */
package com.zalsavel.feature.balance;

import com.zalsavel.feature.balance.di.BalanceFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

/** com.zalsavel.feature.balance.BalanceFeatureImpl factory. */
@SuppressWarnings({ "rawtypes", "unchecked" })
public final class BalanceFeatureImpl__Factory implements Factory<BalanceFeatureImpl> {

  @Override
  public BalanceFeatureImpl createInstance(Scope targetScope) {
    //noinspection UnnecessaryLocalVariable
    Scope scope = getTargetScope(targetScope);
    // No cast to Scope is needed, since the local variable already has that type.
    BalanceFeatureScope balanceFeatureScope = scope.getInstance(BalanceFeatureScope.class);
    return new BalanceFeatureImpl(balanceFeatureScope);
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
