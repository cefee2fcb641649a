/*
 * Supplies a LoyaltyHistoryInMemoryStorage to Toothpick by fetching AppMemory from the requesting
 * scope and wrapping it in a new storage instance. All five flag methods return false, so the
 * binding is neither scoped nor a singleton.
 */
package com.zalsavel.feature.loyaltyhistory.data;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class LoyaltyHistoryInMemoryStorage__Factory implements Factory<LoyaltyHistoryInMemoryStorage> {
  @Override
  public LoyaltyHistoryInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    AppMemory param1 = targetScope.getInstance(AppMemory.class);
    return new LoyaltyHistoryInMemoryStorage(param1);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
