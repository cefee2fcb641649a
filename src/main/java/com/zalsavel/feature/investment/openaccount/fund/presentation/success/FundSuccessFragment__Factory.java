/*
 * Builds a FundSuccessFragment for Toothpick by resolving a FundSuccessScope from the given scope
 * and passing it to the constructor.
 */
package com.zalsavel.feature.investment.openaccount.fund.presentation.success;

import com.zalsavel.feature.investment.openaccount.fund.di.FundSuccessScope;

import toothpick.Factory;
import toothpick.Scope;

public final class FundSuccessFragment__Factory implements Factory<FundSuccessFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public FundSuccessFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    FundSuccessScope fundSuccessScope = targetScope.getInstance(FundSuccessScope.class);
    return new FundSuccessFragment(fundSuccessScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Because hasScopeAnnotation is false, the caller's scope is used directly and createInstance
    // looks up the FundSuccessScope there. The other false flags keep Toothpick from caching the
    // fragment.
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
