/*
 * Creates a BrokerOtpDataRepository from the BrokerAccountApi, the BrokerAccountStorage and the
 * SessionStorage, looked up in that order from the requesting scope. Its parameter order matches
 * BrokerDocsSignDataRepository's, not BrokerFormDataRepository's. No annotation flag is set, so
 * Toothpick treats the repository as unscoped and builds a new one per injection.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi;
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerOtpDataRepository__Factory implements Factory<BrokerOtpDataRepository> {
  @Override
  public BrokerOtpDataRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    // Each lookup throws if its type has no binding and no usable factory, and the later lookups
    // are then skipped.
    BrokerAccountApi brokerAccountApi = scope$$SCOPE.getInstance(BrokerAccountApi.class);
    BrokerAccountStorage brokerAccountStorage = scope$$SCOPE.getInstance(BrokerAccountStorage.class);
    SessionStorage sessionStorage = scope$$SCOPE.getInstance(SessionStorage.class);
    return new BrokerOtpDataRepository(brokerAccountApi, brokerAccountStorage, sessionStorage);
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
