package com.zalsavel.feature.loyalty.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetBonusBalanceLoyaltyInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetBonusBalanceLoyaltyInteractor__Factory implements Factory<GetBonusBalanceLoyaltyInteractor> {
  @Override
  public GetBonusBalanceLoyaltyInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.api.balance.BalanceFeature param1 = targetScope.getInstance(com.zalsavel.feature.api.balance.BalanceFeature.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param2 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new GetBonusBalanceLoyaltyInteractor(param1, param2);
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
