/*
 * Assembles a GetBrokerInvestmentAvailableInteractor for Toothpick by fetching a
 * BrokerPersonalRepository, an InvestmentsRepository and a ThreadScheduler from the requesting
 * scope and passing them to its constructor. getTargetScope returns the scope it was given, so all
 * three come from that scope's bindings. With every annotation flag false, each createInstance
 * call builds a new interactor.
 */
package com.zalsavel.feature.investment.openaccount.showcase.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerInvestmentAvailableInteractor__Factory implements Factory<GetBrokerInvestmentAvailableInteractor> {
  @SuppressWarnings("unchecked")
  @Override public GetBrokerInvestmentAvailableInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Each dependency is resolved by its class from the same target scope; a missing binding makes
    // getInstance fail before the constructor is reached.
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository brokerPersonalRepository = (com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository) targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerPersonalRepository.class);
    com.zalsavel.feature.investment.refill.domain.InvestmentsRepository investmentsRepository = (com.zalsavel.feature.investment.refill.domain.InvestmentsRepository) targetScope.getInstance(com.zalsavel.feature.investment.refill.domain.InvestmentsRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    // The argument order must match the constructor: personal repository, investments repository,
    // then scheduler.
    return new GetBrokerInvestmentAvailableInteractor(brokerPersonalRepository, investmentsRepository, threadScheduler);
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
