/*
 * Builds an InsuranceInvestmentScope for Toothpick by taking the Scope it is resolved from and
 * handing that Scope to the constructor. Every call makes a new object because all five annotation
 * flags report false.
 */
package com.zalsavel.feature.investment.details.insurance.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InsuranceInvestmentScope__Factory implements Factory<InsuranceInvestmentScope> {
  @Override
  public InsuranceInvestmentScope createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    // Looks up the Scope binding visible from the target scope, so the new object wraps whichever
    // scope Toothpick resolves here.
    Scope scope$$TOOTHPICK = scope$$SCOPE.getInstance(Scope.class);
    return new InsuranceInvestmentScope(scope$$TOOTHPICK);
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
