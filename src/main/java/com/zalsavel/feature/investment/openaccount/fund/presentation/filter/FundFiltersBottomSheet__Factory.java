/*
 * Builds a FundFiltersBottomSheet for Toothpick by fetching a FundFiltersScope from the given
 * scope and passing it to the constructor. Every annotation flag reports false, so the sheet is
 * built in the caller's scope and is not kept as a singleton.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.filter;

import com.zalsavel.feature.investment.openaccount.fund.di.FundFiltersScope;

import toothpick.Factory;
import toothpick.Scope;

public final class FundFiltersBottomSheet__Factory implements Factory<FundFiltersBottomSheet> {
  @Override
  @SuppressWarnings("unchecked")
  public FundFiltersBottomSheet createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FundFiltersScope fundFiltersScope = targetScope.getInstance(FundFiltersScope.class);
    return new FundFiltersBottomSheet(fundFiltersScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // There is no scope annotation, so the requested scope is used unchanged and createInstance
    // resolves the FundFiltersScope from it.
    return scope;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
