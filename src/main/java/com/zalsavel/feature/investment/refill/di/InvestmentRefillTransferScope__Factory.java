/*
 * Creates an InvestmentRefillTransferScope holding the scope it was injected from, obtained by
 * looking up Scope.class in the requesting scope. Since all annotation flags are false, Toothpick
 * never caches the result and builds one per request.
 */
package com.zalsavel.feature.investment.refill.di;

import toothpick.Factory;
import toothpick.Scope;

public final class InvestmentRefillTransferScope__Factory implements Factory<InvestmentRefillTransferScope> {
  @Override
  public InvestmentRefillTransferScope createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    Scope parentScope0 = target.getInstance(Scope.class);
    InvestmentRefillTransferScope investmentRefillTransferScope = new InvestmentRefillTransferScope(parentScope0);
    return investmentRefillTransferScope;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because the scope is not replaced here, the Scope lookup in createInstance returns the very
    // scope that received the request.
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
