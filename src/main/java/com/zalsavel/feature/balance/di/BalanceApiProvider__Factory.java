/*
 * Builds a BalanceApiProvider for Toothpick by looking up the ApiFactory it needs in the scope
 * passed to createInstance. Every annotation query answers false, so this factory declares no
 * singleton, releasable or scope binding, and each request creates a new provider.
 */
package com.zalsavel.feature.balance.di;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link BalanceApiProvider}.
 */
public final class BalanceApiProvider__Factory implements Factory<BalanceApiProvider> {

  @Override
  @SuppressWarnings("unchecked")
  public BalanceApiProvider createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The lookup runs in the caller's own scope, because getTargetScope returns its argument
    // unchanged.
    ApiFactory apiFactory = targetScope.getInstance(ApiFactory.class);
    BalanceApiProvider balanceApiProvider = new BalanceApiProvider(apiFactory);
    return balanceApiProvider;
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
