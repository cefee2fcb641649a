/*
 * Produces a GetCashBackFromPartnersParamsInteractor holding the CashbackFromPartnersStorage
 * resolved in the requesting scope. With all flags false, the factory adds no caching, so each
 * call builds a fresh interactor.
 */
package com.zalsavel.feature.cashbackfrompartners.showcase.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCashBackFromPartnersParamsInteractor__Factory implements Factory<GetCashBackFromPartnersParamsInteractor> {
  @Override
  public GetCashBackFromPartnersParamsInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The storage is looked up by the CashbackFromPartnersStorage type, so the object supplied is
    // whatever that type is bound to here.
    CashbackFromPartnersStorage p0 = targetScope.getInstance(CashbackFromPartnersStorage.class);
    return new GetCashBackFromPartnersParamsInteractor(p0
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
