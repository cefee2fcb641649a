/*
 * Builds a BrokerFormDataRepository from BrokerAccountStorage, SessionStorage and
 * BrokerAccountApi, resolved in that order from the requesting scope and passed to the constructor
 * in the same order. It uses the same three types as BrokerDocsSignDataRepository and
 * BrokerOtpDataRepository, but in a different parameter order, so each factory must keep its own
 * order. All annotation flags are false, so each injection gets a new repository.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi;
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerFormDataRepository__Factory implements Factory<BrokerFormDataRepository> {
  @Override
  public BrokerFormDataRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    BrokerAccountStorage brokerAccountStorage = scope$$SCOPE.getInstance(BrokerAccountStorage.class);
    SessionStorage sessionStorage = scope$$SCOPE.getInstance(SessionStorage.class);
    BrokerAccountApi brokerAccountApi = scope$$SCOPE.getInstance(BrokerAccountApi.class);
    return new BrokerFormDataRepository(brokerAccountStorage, sessionStorage, brokerAccountApi);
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
