/*
 * Builds an InvestmentRefillRequiredDocumentsScope around the scope that is injecting it.
 * getTargetScope returns the caller's scope, and the lookup of Scope.class yields that same scope.
 * With every annotation flag false, each request produces a new object.
 */
package com.zalsavel.feature.investment.refill.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentRefillRequiredDocumentsScope__Factory implements Factory<InvestmentRefillRequiredDocumentsScope> {
  @Override
  public InvestmentRefillRequiredDocumentsScope createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // The value is passed unchanged as the constructor's only argument, so it is the same scope
    // that getTargetScope returned just above.
    Scope parentScope0 = target.getInstance(Scope.class);
    InvestmentRefillRequiredDocumentsScope investmentRefillRequiredDocumentsScope = new InvestmentRefillRequiredDocumentsScope(parentScope0);
    return investmentRefillRequiredDocumentsScope;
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
