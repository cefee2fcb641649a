package com.zalsavel.feature.investment.openaccount.broker.data.storage;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of BrokerAnalyticsDataRepository: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BrokerAnalyticsDataRepository__Factory implements Factory<BrokerAnalyticsDataRepository> {
  @Override
  public BrokerAnalyticsDataRepository createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage.class);
    return new BrokerAnalyticsDataRepository(param1);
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
