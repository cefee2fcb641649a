/*
 * Creates a BrokerCheckIiaDataRepository whose only dependency is the BrokerAccountApi resolved
 * from the requesting scope. All annotation flags are false, so no instance is cached, and each
 * injection creates a new repository around whatever BrokerAccountApi the scope chain provides.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerCheckIiaDataRepository__Factory implements Factory<BrokerCheckIiaDataRepository> {
  @Override
  public BrokerCheckIiaDataRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    BrokerAccountApi brokerAccountApi = scope$$SCOPE.getInstance(BrokerAccountApi.class);
    return new BrokerCheckIiaDataRepository(brokerAccountApi);
  }

  /**
   * The repository is created in the scope that asked for it, not in a scope chosen by an
   * annotation.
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
