/*
 * Supplies Toothpick with SetBrokerAccountCountryStorageInteractor, constructed around a
 * BrokerProductRepository looked up in the given scope. It shares that repository type with the
 * product-params storage factory, so both interactors receive whatever BrokerProductRepository
 * binding the scope resolves. The flags are all false, so the interactor itself is not cached.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetBrokerAccountCountryStorageInteractor__Factory implements Factory<SetBrokerAccountCountryStorageInteractor> {
  @Override
  public SetBrokerAccountCountryStorageInteractor createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so the repository binding seen here is the
    // caller's.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository.class);
    return new SetBrokerAccountCountryStorageInteractor(param1);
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
