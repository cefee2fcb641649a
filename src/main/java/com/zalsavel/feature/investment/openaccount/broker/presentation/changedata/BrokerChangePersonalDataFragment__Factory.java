/*
 * Creates a BrokerChangePersonalDataFragment around the BrokerChangeDataScope bound in the scope
 * it is called with. The false flags mean Toothpick keeps no cached copy of the result and repeats
 * the construction on every request.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.changedata;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerChangeDataScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerChangePersonalDataFragment__Factory implements Factory<BrokerChangePersonalDataFragment> {
  @Override
  public BrokerChangePersonalDataFragment createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    // getTargetScope returns the incoming scope, so this lookup sees the caller's bindings and
    // those of its parents.
    BrokerChangeDataScope brokerChangeDataScope = toothpick_injector.getInstance(BrokerChangeDataScope.class);
    return new BrokerChangePersonalDataFragment(brokerChangeDataScope);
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
