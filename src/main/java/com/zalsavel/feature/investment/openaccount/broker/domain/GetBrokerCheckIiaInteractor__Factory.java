/*
 * Creates a GetBrokerCheckIiaInteractor whose only dependency, a BrokerCheckIiaRepository, is
 * looked up in the scope Toothpick passes in. No scope, singleton or releasable flag is set, so
 * the injector builds a new interactor every time one is requested.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerCheckIiaInteractor__Factory implements Factory<GetBrokerCheckIiaInteractor> {
  @Override
  public GetBrokerCheckIiaInteractor createInstance(Scope scope) {
    // getTargetScope returns the same scope, so the lookup runs against the caller's scope and
    // whatever it can reach, not a separate one.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerCheckIiaRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerCheckIiaRepository.class);
    return new GetBrokerCheckIiaInteractor(param1);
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
