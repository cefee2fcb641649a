/*
 * Produces SetRemindLaterInteractor objects for Toothpick by resolving a
 * SalaryCardOffersRepository from the supplied scope and passing it to the constructor. The five
 * flag methods all return false, so no scope, singleton or release behaviour is declared by this
 * factory.
 */
package com.zalsavel.feature.card.salary.offers.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetRemindLaterInteractor__Factory implements Factory<SetRemindLaterInteractor> {
  @Override
  public SetRemindLaterInteractor createInstance(Scope scope) {
    // No other scope is chosen: the repository is looked up in the scope given to createInstance,
    // and a new interactor is built on every call.
    Scope targetScope = getTargetScope(scope);
    SalaryCardOffersRepository salaryCardOffersRepository = targetScope.getInstance(SalaryCardOffersRepository.class);
    return new SetRemindLaterInteractor(salaryCardOffersRepository);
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
