/*
 * Constructs GetBrokerProductOfferByIdInteractor on Toothpick's behalf, passing in the
 * BrokerOfferRepository that the requesting scope provides. None of the flag methods returns true,
 * so no singleton or scope caching applies and each call makes a new interactor.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerProductOfferByIdInteractor__Factory implements Factory<GetBrokerProductOfferByIdInteractor> {
  @Override
  public GetBrokerProductOfferByIdInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOfferRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerOfferRepository.class);
    // The repository passed here is whatever the scope hands back, and this factory keeps no
    // reference to it or to the interactor.
    return new GetBrokerProductOfferByIdInteractor(param1);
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
