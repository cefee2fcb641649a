package com.zalsavel.feature.loyalty.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of IsAccruedLastMonthCashbackInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsAccruedLastMonthCashbackInteractor__Factory implements Factory<IsAccruedLastMonthCashbackInteractor> {
  @Override
  public IsAccruedLastMonthCashbackInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.loyaltyhistory.LoyaltyHistoryFeature param1 = targetScope.getInstance(com.zalsavel.feature.api.loyaltyhistory.LoyaltyHistoryFeature.class);
    return new IsAccruedLastMonthCashbackInteractor(param1);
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
