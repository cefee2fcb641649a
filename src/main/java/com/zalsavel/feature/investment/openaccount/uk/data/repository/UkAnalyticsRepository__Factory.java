/*
 * Creates a UkAnalyticsRepository whose only dependency, OpenUkAccountStorage, comes from the
 * scope Toothpick supplies. The flag methods all return false, so this factory asks for no
 * singleton, scope or releasable handling.
 */
package com.zalsavel.feature.investment.openaccount.uk.data.repository;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class UkAnalyticsRepository__Factory implements Factory<UkAnalyticsRepository> {
  @Override
  public UkAnalyticsRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each call builds a new repository; whether the storage object is shared depends on how the
    // scope provides it.
    UkAnalyticsRepository ukanalyticsrepository = new UkAnalyticsRepository(targetScope.getInstance(com.zalsavel.feature.investment.openaccount.uk.data.storage.OpenUkAccountStorage.class));
    return ukanalyticsrepository;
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
