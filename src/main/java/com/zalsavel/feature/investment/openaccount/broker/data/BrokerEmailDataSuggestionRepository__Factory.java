/*
 * Creates a BrokerEmailDataSuggestionRepository from a BrokerAccountStorage and an Api, both
 * looked up in the requesting scope before the constructor runs. Api is the type from the legacy
 * network package, so that binding must be visible from the scope used here. All annotation flags
 * are false, so each injection gets a new repository.
 */
package com.zalsavel.feature.investment.openaccount.broker.data;

import com.zalsavel.feature.investment.openaccount.broker.data.storage.BrokerAccountStorage;
import com.zalsavel.legacy.data.network.api.Api;

import toothpick.Factory;
import toothpick.Scope;

public final class BrokerEmailDataSuggestionRepository__Factory implements Factory<BrokerEmailDataSuggestionRepository> {
  @Override
  public BrokerEmailDataSuggestionRepository createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    BrokerAccountStorage brokerAccountStorage = scope$$SCOPE.getInstance(BrokerAccountStorage.class);
    Api api = scope$$SCOPE.getInstance(Api.class);
    return new BrokerEmailDataSuggestionRepository(brokerAccountStorage, api);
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
