/*
 * A Toothpick factory that creates SalaryCardOfferFeatureScope, handing it the Scope instance
 * resolved from the scope it is called with. All annotation flags are false.
 */
package com.zalsavel.feature.card.salary.offers.di;

import toothpick.Factory;
import toothpick.Scope;

public final class SalaryCardOfferFeatureScope__Factory implements Factory<SalaryCardOfferFeatureScope> {
  @Override
  public SalaryCardOfferFeatureScope createInstance(Scope scope) {
    // Toothpick binds Scope.class in each scope to that scope, so the new object receives the
    // scope it is being created in.
    return new SalaryCardOfferFeatureScope(getTargetScope(scope).getInstance(toothpick.Scope.class));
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
