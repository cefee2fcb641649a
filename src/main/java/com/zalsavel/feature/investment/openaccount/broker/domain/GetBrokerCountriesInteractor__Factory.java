/*
 * Lets Toothpick build a GetBrokerCountriesInteractor from a BrokerPersonalRepository and a
 * ThreadScheduler taken from the requesting scope. Every flag method answers false, so the result
 * is neither a singleton nor bound to a scope, and each injection point that asks gets its own
 * instance.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerCountriesInteractor__Factory implements Factory<GetBrokerCountriesInteractor> {
  @Override
  public GetBrokerCountriesInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository.class);
    // The scheduler is resolved from the same scope as the repository, so any scope using this
    // factory must be able to supply both types.
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetBrokerCountriesInteractor(param1, param2);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
