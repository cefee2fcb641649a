/*
 * Creates a BrokerProductDataRepository whose single dependency is the BrokerAccountStorage from
 * the requesting scope; no network API is passed in. All five annotation flags are false, so each
 * injection produces a new repository.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerProductDataRepository__Factory implements Factory<BrokerProductDataRepository> {
  @Override
  public BrokerProductDataRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    BrokerAccountStorage brokerAccountStorage = scope$$SCOPE.getInstance(BrokerAccountStorage.class);
    return new BrokerProductDataRepository(brokerAccountStorage);
  }

  /**
   * Returning the given scope means the storage lookup starts in the caller's scope and walks up
   * its parents.
   */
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
  public boolean hasSingletonAnnotation() {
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
}
