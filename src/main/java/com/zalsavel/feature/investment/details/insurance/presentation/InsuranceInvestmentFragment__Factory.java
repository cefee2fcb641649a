/*
 * Supplies Toothpick with an InsuranceInvestmentFragment whose only constructor argument is an
 * InsuranceInvestmentScope resolved from the requesting scope. No caching applies, since all
 * annotation flags are false.
 */
package com.zalsavel.feature.investment.details.insurance.presentation;

import com.zalsavel.feature.investment.details.insurance.di.InsuranceInvestmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInvestmentFragment__Factory implements Factory<InsuranceInvestmentFragment> {
  @Override
  public InsuranceInvestmentFragment createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    // When no module binds InsuranceInvestmentScope, Toothpick falls back on that class's own
    // factory, which returns a new object on each call.
    InsuranceInvestmentScope insuranceInvestmentScope = scope$$SCOPE.getInstance(InsuranceInvestmentScope.class);
    return new InsuranceInvestmentFragment(insuranceInvestmentScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
