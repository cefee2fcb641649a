/*
 * Builds a UkStrategyDataRepository for Toothpick, resolving the UK account API and session
 * storage from the scope passed in. All flag methods return false, so the factory marks the
 * instance neither singleton, scoped nor releasable.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkStrategyDataRepository__Factory implements Factory<UkStrategyDataRepository> {
  @Override
  public UkStrategyDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getInstance calls run in constructor parameter order, API before session storage, and a new
    // repository is returned each time.
    UkStrategyDataRepository ukstrategydatarepository = new UkStrategyDataRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.network.UkAccountApi.class), targetScope.getInstance(com.zalsavel.feature.data.storage.session.SessionStorage.class));
    return ukstrategydatarepository;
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
}
