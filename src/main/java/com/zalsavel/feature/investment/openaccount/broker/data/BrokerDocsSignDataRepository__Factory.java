/*
 * Builds a BrokerDocsSignDataRepository from three scope lookups: the BrokerAccountApi, the
 * BrokerAccountStorage and the SessionStorage, passed to the constructor in that order. The
 * repository is unscoped, so separate injections get separate repository objects. Whether two of
 * them see the same storage objects depends on how those storage types are bound, not on this
 * factory.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi;
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerDocsSignDataRepository__Factory implements Factory<BrokerDocsSignDataRepository> {
  @Override
  public BrokerDocsSignDataRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    // Lookups run in order, and a missing binding throws at its own line, before the remaining
    // lookups run.
    BrokerAccountApi brokerAccountApi = scope$$SCOPE.getInstance(BrokerAccountApi.class);
    BrokerAccountStorage brokerAccountStorage = scope$$SCOPE.getInstance(BrokerAccountStorage.class);
    SessionStorage sessionStorage = scope$$SCOPE.getInstance(SessionStorage.class);
    return new BrokerDocsSignDataRepository(brokerAccountApi, brokerAccountStorage, sessionStorage);
  }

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
