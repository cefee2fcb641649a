/*
 * Builds a GetBrokerHasIiaInteractor for Toothpick using one BrokerAnalyticsRepository drawn from
 * the requesting scope. Every has...Annotation method answers false, so the interactor is unscoped
 * and a fresh one is constructed per request.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerHasIiaInteractor__Factory implements Factory<GetBrokerHasIiaInteractor> {
  @Override
  public GetBrokerHasIiaInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Only one lookup is made here and no ThreadScheduler is requested, so this constructor takes
    // the analytics repository alone.
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerAnalyticsRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerAnalyticsRepository.class);
    return new GetBrokerHasIiaInteractor(param1);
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
