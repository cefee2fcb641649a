/*
 * Supplies a BrokerOfferDataRepository built on the BrokerAccountApi found in the requesting
 * scope. Since all annotation flags are false, Toothpick creates it anew for each injection and
 * keeps no reference to it in any scope.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerOfferDataRepository__Factory implements Factory<BrokerOfferDataRepository> {
  @Override
  public BrokerOfferDataRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    BrokerAccountApi brokerAccountApi = scope$$SCOPE.getInstance(BrokerAccountApi.class);
    return new BrokerOfferDataRepository(brokerAccountApi);
  }

  /**
   * Returning the given scope means the BrokerAccountApi lookup starts in the caller's scope and
   * walks up its parents.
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
