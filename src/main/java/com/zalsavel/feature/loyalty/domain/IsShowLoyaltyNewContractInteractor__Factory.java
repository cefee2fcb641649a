package com.zalsavel.feature.loyalty.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of IsShowLoyaltyNewContractInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class IsShowLoyaltyNewContractInteractor__Factory implements Factory<IsShowLoyaltyNewContractInteractor> {
  @Override
  public IsShowLoyaltyNewContractInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.loyalty.domain.LoyaltyNewContractStorage param1 = targetScope.getInstance(com.zalsavel.feature.loyalty.domain.LoyaltyNewContractStorage.class);
    return new IsShowLoyaltyNewContractInteractor(param1);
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
