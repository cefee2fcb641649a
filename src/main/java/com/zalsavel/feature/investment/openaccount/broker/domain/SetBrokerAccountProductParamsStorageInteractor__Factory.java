/*
 * Lets Toothpick construct SetBrokerAccountProductParamsStorageInteractor with a
 * BrokerProductRepository fetched from the requesting scope. All scope, singleton and releasable
 * checks return false, so the injector creates a new interactor for every request.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetBrokerAccountProductParamsStorageInteractor__Factory implements Factory<SetBrokerAccountProductParamsStorageInteractor> {
  @Override
  public SetBrokerAccountProductParamsStorageInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same repository type the country-storage factory requests, so if the scope binds
    // it as a single instance, both interactors work on that one object.
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerProductRepository.class);
    return new SetBrokerAccountProductParamsStorageInteractor(param1);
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
