package com.zalsavel.feature.investment.openaccount.fund.di;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of FundAccountApiProvider: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FundAccountModule$FundAccountApiProvider__Factory implements Factory<FundAccountModule.FundAccountApiProvider> {
  @Override
  public FundAccountModule.FundAccountApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory param1 = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new FundAccountModule.FundAccountApiProvider(param1);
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
  public boolean hasScopeAnnotation() {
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
}
