/*
 * Builds a LoyaltyInMemoryStorage for Toothpick around an AppMemory resolved from the requesting
 * scope. The flag methods all return false, so no scope, singleton or releasable behaviour is
 * declared for the result.
 */
package com.zalsavel.feature.loyalty.data;

import com.zalsavel.base.data.storage.AppMemory;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class LoyaltyInMemoryStorage__Factory implements Factory<LoyaltyInMemoryStorage> {
  @Override
  public LoyaltyInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getTargetScope returns its argument unchanged, so AppMemory has to be available where the
    // request is made.
    AppMemory param1 = (AppMemory) targetScope.getInstance(AppMemory.class);
    return new LoyaltyInMemoryStorage(param1);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
