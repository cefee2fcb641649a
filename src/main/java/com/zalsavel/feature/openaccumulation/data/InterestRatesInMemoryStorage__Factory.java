/*
 * Creates an InterestRatesInMemoryStorage for Toothpick and hands it the SessionMemory found in
 * the requesting scope.
 */
package com.zalsavel.feature.openaccumulation.data;

import com.zalsavel.base.data.storage.SessionMemory;

import toothpick.Factory;
import toothpick.Scope;

public final class InterestRatesInMemoryStorage__Factory implements Factory<com.zalsavel.feature.openaccumulation.data.InterestRatesInMemoryStorage> {
  @Override
  public com.zalsavel.feature.openaccumulation.data.InterestRatesInMemoryStorage createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each in-memory storage factory in this package asks the same scope for SessionMemory, so
    // within one scope they all get whatever that binding resolves to.
    SessionMemory sessionMemory = targetScope.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    return new com.zalsavel.feature.openaccumulation.data.InterestRatesInMemoryStorage(sessionMemory);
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
  public boolean hasProvidesReleasableAnnotation() {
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
