/*
 * Lets the Toothpick injector create GetBrokerProductTermsByIdInteractor with a
 * BrokerTermsRepository obtained from the scope it is given. Every annotation check returns false,
 * so the interactor is unscoped and each request results in a new construction.
 */
package com.zalsavel.feature.investment.openaccount.broker.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBrokerProductTermsByIdInteractor__Factory implements Factory<GetBrokerProductTermsByIdInteractor> {
  @Override
  public GetBrokerProductTermsByIdInteractor createInstance(Scope scope) {
    // The lookup goes to the same scope that was passed in, since getTargetScope does not redirect
    // to a parent or child scope.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTermsRepository param1 = targetScope.getInstance(com.zalsavel.feature.investment.openaccount.broker.domain.repository.BrokerTermsRepository.class);
    return new GetBrokerProductTermsByIdInteractor(param1);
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
