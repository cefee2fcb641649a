/*
 * Creates an InvestmentRefillAmountInMemoryStorage by resolving SessionMemory from the scope that
 * asked and passing it to the constructor. No annotation flag is set and getTargetScope returns
 * its argument, so Toothpick makes a new storage for each request and keeps none in a scope.
 */
package com.zalsavel.feature.investment.refill.data.storage;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentRefillAmountInMemoryStorage__Factory implements Factory<InvestmentRefillAmountInMemoryStorage> {
  @Override
  public InvestmentRefillAmountInMemoryStorage createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // Resolution happens before construction, so if SessionMemory cannot be resolved the request
    // fails without creating the storage.
    com.zalsavel.base.data.storage.SessionMemory sessionMemory0 = target.getInstance(com.zalsavel.base.data.storage.SessionMemory.class);
    InvestmentRefillAmountInMemoryStorage investmentRefillAmountInMemoryStorage = new InvestmentRefillAmountInMemoryStorage(sessionMemory0);
    return investmentRefillAmountInMemoryStorage;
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
