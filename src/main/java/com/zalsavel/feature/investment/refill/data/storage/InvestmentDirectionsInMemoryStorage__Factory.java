/*
 * Builds an InvestmentDirectionsInMemoryStorage for Toothpick from the SessionMemory found in the
 * requesting scope. The factory returns the caller's own scope and sets no annotation flag, so the
 * storage is unscoped and the factory holds no state between calls.
 */
package com.zalsavel.feature.investment.refill.data.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentDirectionsInMemoryStorage__Factory implements Factory<InvestmentDirectionsInMemoryStorage> {
  @Override
  public InvestmentDirectionsInMemoryStorage createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // The SessionMemory comes from the scope chain rather than from this factory, so its lifetime
    // is decided wherever it is bound.
    com.zalsavel.base.data.storage.SessionMemory sessionMemory0 = target.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    InvestmentDirectionsInMemoryStorage investmentDirectionsInMemoryStorage = new InvestmentDirectionsInMemoryStorage(sessionMemory0);
    return investmentDirectionsInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
