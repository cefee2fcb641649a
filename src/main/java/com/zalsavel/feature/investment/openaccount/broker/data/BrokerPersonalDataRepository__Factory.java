/*
 * Builds a BrokerPersonalDataRepository from four scope lookups: BrokerAccountApi, InvestmentApi
 * from the common investment data package, SessionStorage and BrokerAccountStorage, passed to the
 * constructor in that order. All annotation flags are false, so the repository is unscoped and
 * each injection creates a new one.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.feature.investment.common.data.InvestmentApi;
import com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi;
import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerPersonalDataRepository__Factory implements Factory<BrokerPersonalDataRepository> {
  @Override
  public BrokerPersonalDataRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    BrokerAccountApi brokerAccountApi = scope$$SCOPE.getInstance(BrokerAccountApi.class);
    // The scope used here must also see the InvestmentApi binding. Otherwise creation fails at
    // this line, after BrokerAccountApi has already been resolved.
    InvestmentApi investmentApi = scope$$SCOPE.getInstance(InvestmentApi.class);
    SessionStorage sessionStorage = scope$$SCOPE.getInstance(SessionStorage.class);
    BrokerAccountStorage brokerAccountStorage = scope$$SCOPE.getInstance(BrokerAccountStorage.class);
    return new BrokerPersonalDataRepository(brokerAccountApi, investmentApi, sessionStorage, brokerAccountStorage);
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
