/*
 * Creates a GetBrokerProductCatalogInteractor for Toothpick from a BrokerTariffRepository and a
 * ThreadScheduler looked up in the requesting scope. Because getTargetScope returns the given
 * scope and all annotation flags are false, each createInstance call constructs a new interactor
 * from that scope's current bindings.
 */
package com.zalsavel.feature.investment.openaccount.showcase.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerProductCatalogInteractor__Factory implements Factory<GetBrokerProductCatalogInteractor> {
  @SuppressWarnings("unchecked")
  @Override public GetBrokerProductCatalogInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is fetched before the scheduler, and both must be bound in the target scope
    // or getInstance fails.
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository brokerTariffRepository = (com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The tariff repository goes first and the scheduler second, matching the constructor's
    // parameter order.
    return new GetBrokerProductCatalogInteractor(brokerTariffRepository, threadScheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
