/*
 * Supplies SetOfferViewedInteractor objects to Toothpick, built around a
 * SalaryCardOfferViewedStorage looked up in the given scope. It takes the same storage type as the
 * IsOfferViewedInteractor factory. All flag methods return false, so no scoping or reuse is
 * declared here.
 */
package com.zalsavel.feature.card.salary.offers.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetOfferViewedInteractor__Factory implements Factory<SetOfferViewedInteractor> {
  @Override
  public SetOfferViewedInteractor createInstance(Scope scope) {
    // The lookup uses the caller's scope as is, so whichever storage that scope provides is the
    // one this setter writes through. Each call yields a new interactor.
    Scope targetScope = getTargetScope(scope);
    SalaryCardOfferViewedStorage salaryCardOfferViewedStorage = targetScope.getInstance(SalaryCardOfferViewedStorage.class);
    return new SetOfferViewedInteractor(salaryCardOfferViewedStorage);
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
