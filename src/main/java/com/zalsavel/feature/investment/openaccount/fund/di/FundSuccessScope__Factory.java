/*
 * Toothpick factory for FundSuccessScope, which takes a Scope in its constructor. With all
 * annotation flags false, nothing is declared singleton or scoped, and each createInstance call
 * produces a distinct FundSuccessScope.
 */
package com.zalsavel.feature.investment.openaccount.fund.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class FundSuccessScope__Factory implements Factory<FundSuccessScope> {
  @Override
  public FundSuccessScope createInstance(Scope scope) {
    // The Scope lookup resolves to the scope performing it, the same one passed in, since
    // getTargetScope returns its argument unchanged.
    Scope p0 = getTargetScope(scope).getInstance(Scope.class);
    FundSuccessScope instance = new FundSuccessScope(p0);
    return instance;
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
