/*
 * Creates FundOpenInteractor objects for the Toothpick injector, pulling the one
 * FundProductRepository it needs out of whatever scope is handed in. A new interactor comes back
 * on each createInstance call, and the all-false flags mark the class as unscoped and not a
 * singleton, so Toothpick keeps no shared copy.
 */
package com.zalsavel.feature.investment.openaccount.fund.domain;

import com.zalsavel.feature.investment.openaccount.fund.data.repository.FundProductRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class FundOpenInteractor__Factory implements Factory<FundOpenInteractor> {
  @Override
  public FundOpenInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FundProductRepository fundProductRepository = targetScope.getInstance(FundProductRepository.class);
    return new FundOpenInteractor(fundProductRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
