/*
 * Builds a BrokerTariffDataRepository from the BrokerAccountApi and the SessionStorage resolved
 * from the requesting scope, in that order. All annotation flags are false, so Toothpick neither
 * caches the repository in a scope nor marks it releasable, and every injection creates a new one.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerTariffDataRepository__Factory implements Factory<BrokerTariffDataRepository> {
  @Override
  public BrokerTariffDataRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    BrokerAccountApi brokerAccountApi = scope$$SCOPE.getInstance(BrokerAccountApi.class);
    SessionStorage sessionStorage = scope$$SCOPE.getInstance(SessionStorage.class);
    return new BrokerTariffDataRepository(brokerAccountApi, sessionStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With no scope or singleton flag set, the releasable flags have nothing to apply to, because no
   * instance of this type is held by a scope.
   */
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
