/*
 * Supplies IsOfferViewedInteractor objects to Toothpick by resolving a
 * SalaryCardOfferViewedStorage from the given scope and wrapping it. Every annotation flag returns
 * false, so the factory declares no scope, singleton or releasable handling for the interactor it
 * builds.
 */
package com.zalsavel.feature.card.salary.offers.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsOfferViewedInteractor__Factory implements Factory<IsOfferViewedInteractor> {
  @Override
  public IsOfferViewedInteractor createInstance(Scope scope) {
    // The scope used is exactly the one passed in. The storage is fetched from it on each call,
    // and a new interactor is made every time.
    Scope targetScope = getTargetScope(scope);
    SalaryCardOfferViewedStorage salaryCardOfferViewedStorage = targetScope.getInstance(SalaryCardOfferViewedStorage.class);
    return new IsOfferViewedInteractor(salaryCardOfferViewedStorage);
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
