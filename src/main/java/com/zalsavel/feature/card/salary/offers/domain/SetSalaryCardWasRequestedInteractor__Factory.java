/*
 * Constructs SetSalaryCardWasRequestedInteractor objects for Toothpick around a
 * SalaryCardOffersRepository taken from the provided scope, the same repository type the banner,
 * offer and remind-later factories use. Each has flag returns false, so the factory asks for no
 * scoping, singleton reuse or release.
 */
package com.zalsavel.feature.card.salary.offers.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSalaryCardWasRequestedInteractor__Factory implements Factory<SetSalaryCardWasRequestedInteractor> {
  @Override
  public SetSalaryCardWasRequestedInteractor createInstance(Scope scope) {
    // getTargetScope hands back the scope unchanged, so resolution happens in the caller's scope,
    // and each call returns a freshly constructed interactor.
    Scope targetScope = getTargetScope(scope);
    SalaryCardOffersRepository salaryCardOffersRepository = targetScope.getInstance(SalaryCardOffersRepository.class);
    return new SetSalaryCardWasRequestedInteractor(salaryCardOffersRepository);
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
