package com.zalsavel.feature.investment.openaccount.broker.data;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BrokerTermsDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrokerTermsDataRepository__Factory implements Factory<BrokerTermsDataRepository> {
  @Override
  public BrokerTermsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.data.network.BrokerAccountApi.class);
    return new BrokerTermsDataRepository(param1);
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
