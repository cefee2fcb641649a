/*
 * Creates a BrokerPersonalDataFragment for Toothpick. It fetches a BrokerPersonalDataScope from
 * the scope it receives and passes it into the fragment's constructor. Every annotation flag
 * reports false.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerPersonalDataScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerPersonalDataFragment__Factory implements Factory<com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata.BrokerPersonalDataFragment> {
  public BrokerPersonalDataFragment createInstance(Scope scope) {
    // getTargetScope returns its argument, so the BrokerPersonalDataScope binding is looked up in
    // the scope that asked for the fragment.
    BrokerPersonalDataScope instance = getTargetScope(scope).getInstance(BrokerPersonalDataScope.class);
    return new com.zalsavel.feature.investment.openaccount.broker.presentation.personaldata.BrokerPersonalDataFragment(instance);
  }

  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so Toothpick treats the fragment as unscoped and builds it anew on
   * each request.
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
