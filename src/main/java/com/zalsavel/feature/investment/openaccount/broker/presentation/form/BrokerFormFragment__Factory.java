/*
 * Toothpick factory that constructs a BrokerFormFragment, passing it the BrokerFormScope resolved
 * from the given scope.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation.form;

import com.zalsavel.feature.investment.openaccount.broker.di.BrokerFormScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerFormFragment__Factory implements Factory<BrokerFormFragment> {
  @Override
  public BrokerFormFragment createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so BrokerFormScope has to be available there.
    Scope targetScope = getTargetScope(scope);
    BrokerFormScope brokerFormScope = targetScope.getInstance(BrokerFormScope.class);
    return new BrokerFormFragment(brokerFormScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All annotation flags are false, so Toothpick does not treat the fragment as a singleton or a
   * scoped instance.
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
