/*
 * Toothpick factory that creates a BrokerEnterEmailFragment from the BrokerEnterEmailScope found
 * in the scope it receives.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.enteremail;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerEnterEmailScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerEnterEmailFragment__Factory implements Factory<BrokerEnterEmailFragment> {
  @Override
  public BrokerEnterEmailFragment createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the BrokerEnterEmailScope lookup happens
    // directly in the scope passed by the caller.
    Scope targetScope = getTargetScope(scope);
    BrokerEnterEmailScope brokerEnterEmailScope = targetScope.getInstance(BrokerEnterEmailScope.class);
    return new BrokerEnterEmailFragment(brokerEnterEmailScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every annotation flag false, the fragment is not cached as a singleton or bound to a
   * scope by Toothpick.
   */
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
