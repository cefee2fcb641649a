/*
 * Creates an InvestmentFragment for Toothpick and gives it the InvestmentScope found in the
 * requesting scope. All annotation flags are false, so Toothpick never caches the fragment and
 * builds one per request.
 */
package com.zalsavel.feature.investment.details.presentation;

import com.zalsavel.feature.investment.details.di.InvestmentScope;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentFragment__Factory implements Factory<InvestmentFragment> {
  @Override
  public InvestmentFragment createInstance(Scope scope) {
    Scope scope$$SCOPE = getTargetScope(scope);
    InvestmentScope investmentScope = scope$$SCOPE.getInstance(InvestmentScope.class);
    return new InvestmentFragment(investmentScope);
  }

  /**
   * Returning the given scope unchanged keeps the InvestmentScope lookup in the caller's own scope
   * chain.
   */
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
