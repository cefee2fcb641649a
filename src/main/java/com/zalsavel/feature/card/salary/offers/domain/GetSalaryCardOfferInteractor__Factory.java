/*
 * Creates GetSalaryCardOfferInteractor objects for Toothpick, resolving their only dependency, a
 * SalaryCardOffersRepository, from the scope passed in. The five has flags all return false, so
 * nothing in this factory asks for scoping, singleton reuse or release.
 */
package com.zalsavel.feature.card.salary.offers.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSalaryCardOfferInteractor__Factory implements Factory<GetSalaryCardOfferInteractor> {
  @Override
  public GetSalaryCardOfferInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the repository comes from the caller's
    // scope, and every call here constructs a fresh interactor.
    Scope targetScope = getTargetScope(scope);
    SalaryCardOffersRepository salaryCardOffersRepository = targetScope.getInstance(SalaryCardOffersRepository.class);
    return new GetSalaryCardOfferInteractor(salaryCardOffersRepository);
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
