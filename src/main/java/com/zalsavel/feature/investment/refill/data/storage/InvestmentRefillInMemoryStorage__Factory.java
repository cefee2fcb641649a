/*
 * Supplies InvestmentRefillInMemoryStorage objects to Toothpick, each wrapping the SessionMemory
 * resolved from the requesting scope. The factory keeps no reference to what it builds and marks
 * the class unscoped, so every request produces a separate storage object.
 */
package com.zalsavel.feature.investment.refill.data.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentRefillInMemoryStorage__Factory implements Factory<InvestmentRefillInMemoryStorage> {
  @Override
  public InvestmentRefillInMemoryStorage createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    com.zalsavel.base.data.storage.SessionMemory sessionMemory0 = target.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    InvestmentRefillInMemoryStorage investmentRefillInMemoryStorage = new InvestmentRefillInMemoryStorage(sessionMemory0);
    return investmentRefillInMemoryStorage;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the argument keeps lookups in the scope that requested the storage, so different
    // scopes may hand it different SessionMemory objects.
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
