/*
 * Creates a BrokerCantOpenFragment, handing it the BrokerCantOpenDataScope found in the scope
 * passed to createInstance. No scope, singleton or releasable flag is set, so Toothpick does not
 * cache the fragment and builds a new one on each request.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.cantopenaccount;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerCantOpenDataScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerCantOpenFragment__Factory implements Factory<BrokerCantOpenFragment> {
  @Override
  public BrokerCantOpenFragment createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    // Because getTargetScope returns its argument unchanged, this dependency is looked up in the
    // caller's scope.
    BrokerCantOpenDataScope brokerCantOpenDataScope = toothpick_injector.getInstance(BrokerCantOpenDataScope.class);
    return new BrokerCantOpenFragment(brokerCantOpenDataScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
