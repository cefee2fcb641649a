/*
 * Builds GetBannerInteractor objects for Toothpick by taking a SalaryCardOffersRepository from the
 * scope it is handed and passing it to the constructor. All five flag methods answer false, so
 * this factory marks the binding with no scope, singleton or releasable behaviour.
 */
package com.zalsavel.feature.card.salary.offers.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetBannerInteractor__Factory implements Factory<GetBannerInteractor> {
  @Override
  public GetBannerInteractor createInstance(Scope scope) {
    // The target scope is the caller's own scope, so the repository is resolved from wherever this
    // factory was asked to build, and each call constructs a new interactor.
    Scope targetScope = getTargetScope(scope);
    SalaryCardOffersRepository salaryCardOffersRepository = targetScope.getInstance(SalaryCardOffersRepository.class);
    return new GetBannerInteractor(salaryCardOffersRepository);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
