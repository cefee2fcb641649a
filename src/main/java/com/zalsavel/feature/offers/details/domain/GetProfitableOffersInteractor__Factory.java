/*
 * Supplies GetProfitableOffersInteractor instances to Toothpick, wiring in the ThreadScheduler and
 * OffersRepository resolved from the requesting scope. Every annotation query returns false, so no
 * scope annotation is reported for the class.
 */
package com.zalsavel.feature.offers.details.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetProfitableOffersInteractor__Factory implements Factory<com.zalsavel.feature.offers.details.domain.GetProfitableOffersInteractor> {
  @Override
  public com.zalsavel.feature.offers.details.domain.GetProfitableOffersInteractor createInstance(
      Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Both dependencies come from the scope that requested the interactor, because getTargetScope
    // hands it back unchanged. The scheduler precedes the repository, matching the constructor's
    // parameter order.
    return new com.zalsavel.feature.offers.details.domain.GetProfitableOffersInteractor(targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class), targetScope.getInstance(com.zalsavel.feature.offers.details.domain.OffersRepository.class));
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
