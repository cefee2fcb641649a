/*
 * A Toothpick factory that builds SalaryCardOffersFeatureImpl. It looks up a
 * SalaryCardOfferFeatureScope in the scope it is given and passes it to the constructor. All five
 * annotation queries return false, so the factory asks Toothpick for no singleton, releasable or
 * scoped handling.
 */
package com.zalsavel.feature.card.salary.offers;

import com.zalsavel.feature.card.salary.offers.di.SalaryCardOfferFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

public final class SalaryCardOffersFeatureImpl__Factory implements Factory<SalaryCardOffersFeatureImpl> {
  @Override
  public SalaryCardOffersFeatureImpl createInstance(Scope scope) {
    SalaryCardOfferFeatureScope featureScope =
            getTargetScope(scope).getInstance(SalaryCardOfferFeatureScope.class);
    return new SalaryCardOffersFeatureImpl(featureScope);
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
    // The target scope is the caller's scope itself, so the dependency lookup above runs in that
    // same scope.
    return scope;
  }
}
