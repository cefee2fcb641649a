/*
 * Creates a BrokerSelectTariffFragment for Toothpick. It resolves a BrokerSelectTariffScope from
 * the scope it is given and passes that object into the fragment's constructor. All annotation
 * flags report false.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerSelectTariffScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerSelectTariffFragment__Factory implements Factory<com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffFragment> {
  public BrokerSelectTariffFragment createInstance(Scope scope) {
    // Resolution happens in the scope returned by getTargetScope, which is the requesting scope
    // itself.
    BrokerSelectTariffScope instance = getTargetScope(scope).getInstance(BrokerSelectTariffScope.class);
    return new com.zalsavel.feature.investment.openaccount.broker.presentation.selecttariff.BrokerSelectTariffFragment(instance);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, Toothpick does not tie the fragment to a scope or reuse one instance.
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
