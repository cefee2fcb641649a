/*
 * Supplies Toothpick with a ConfirmBrokerAccountInteractor by asking the requesting scope for a
 * BrokerFormRepository and a ThreadScheduler and passing both to the constructor. All five
 * annotation checks return false and getTargetScope hands back its argument, so createInstance
 * runs on each request and no interactor is cached or tied to a scope.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class ConfirmBrokerAccountInteractor__Factory implements Factory<ConfirmBrokerAccountInteractor> {
  @Override
  public ConfirmBrokerAccountInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerFormRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerFormRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The constructor takes the repository first and the scheduler second, so the two lookups
    // above feed it in that order.
    return new ConfirmBrokerAccountInteractor(param1, param2);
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
