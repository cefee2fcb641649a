/*
 * Toothpick factory that builds BuyFundFragment by taking a FundBuyScope from the given scope and
 * passing it to the constructor. No scope or singleton flags are set, so each request gets a new
 * fragment resolved in the caller's own scope.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.buy;

import com.zalsavel.feature.investment.openaccount.fund.di.FundBuyScope;

import toothpick.Factory;
import toothpick.Scope;

public final class BuyFundFragment__Factory implements Factory<BuyFundFragment> {
  @Override
  public BuyFundFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FundBuyScope param0 = targetScope.getInstance(FundBuyScope.class);
    return new BuyFundFragment(param0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Resolution stays in the scope passed in.
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
