/*
 * Gives Toothpick a way to create GetBrokerProductCatalogByIdInteractor, feeding its constructor a
 * BrokerTariffRepository resolved from the incoming scope. All annotation flags are false, so the
 * interactor is not reused and createInstance runs for each injection.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerProductCatalogByIdInteractor__Factory implements Factory<GetBrokerProductCatalogByIdInteractor> {
  @Override
  public GetBrokerProductCatalogByIdInteractor createInstance(Scope scope) {
    // Because getTargetScope returns its argument unchanged, the tariff repository comes from
    // whichever scope requested the interactor.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTariffRepository.class);
    return new GetBrokerProductCatalogByIdInteractor(param1);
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
