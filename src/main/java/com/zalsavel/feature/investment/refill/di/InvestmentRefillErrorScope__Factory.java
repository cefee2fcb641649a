/*
 * Creates an InvestmentRefillErrorScope, whose constructor takes a Scope, by asking the target
 * scope for Scope itself. Toothpick answers that request with the scope doing the injection, so
 * the new object receives the scope it was requested from.
 */
package com.zalsavel.feature.investment.refill.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentRefillErrorScope__Factory implements Factory<InvestmentRefillErrorScope> {
  @Override
  public InvestmentRefillErrorScope createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // Requesting Scope.class needs no explicit binding, because Toothpick binds every scope to
    // itself under that type.
    Scope parentScope0 = target.getInstance(Scope.class);
    InvestmentRefillErrorScope investmentRefillErrorScope = new InvestmentRefillErrorScope(parentScope0);
    return investmentRefillErrorScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
