/*
 * Toothpick factory that builds a BrokerDocsSignFragment by taking a BrokerDocsSignScope from the
 * scope it is given and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.docssign;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerDocsSignScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerDocsSignFragment__Factory implements Factory<BrokerDocsSignFragment> {
  @Override
  public BrokerDocsSignFragment createInstance(Scope scope) {
    // getTargetScope returns the incoming scope unchanged, so the BrokerDocsSignScope must be
    // resolvable from the scope the caller passes in.
    Scope targetScope = getTargetScope(scope);
    BrokerDocsSignScope brokerDocsSignScope = targetScope.getInstance(BrokerDocsSignScope.class);
    return new BrokerDocsSignFragment(brokerDocsSignScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so Toothpick neither keeps the fragment as a singleton nor binds
   * it to a scope.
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
