/*
 * Creates a BrokerSuccessFragment for Toothpick. It fetches a BrokerSuccessScope from the scope it
 * receives and passes it into the fragment's constructor. Each annotation flag returns false.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.success;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerSuccessFragment__Factory implements Factory<com.zalsavel.feature.investment.openaccount.broker.presentation.success.BrokerSuccessFragment> {
  public BrokerSuccessFragment createInstance(Scope scope) {
    // The BrokerSuccessScope is looked up in the caller's scope, because getTargetScope returns it
    // unchanged.
    BrokerSuccessScope instance = getTargetScope(scope).getInstance(BrokerSuccessScope.class);
    return new com.zalsavel.feature.investment.openaccount.broker.presentation.success.BrokerSuccessFragment(instance);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so the fragment is treated as unscoped and is not kept as a singleton.
   */
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  public boolean hasReleasableAnnotation() {
    return false;
  }

  public boolean hasScopeAnnotation() {
    return false;
  }

  public boolean hasSingletonAnnotation() {
    return false;
  }
}
