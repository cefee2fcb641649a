package com.zalsavel.feature.loyalty.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SetLoyaltyIntroShownInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetLoyaltyIntroShownInteractor__Factory implements Factory<SetLoyaltyIntroShownInteractor> {
  @Override
  public SetLoyaltyIntroShownInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.loyalty.domain.LoyaltyIntroStorage param1 = targetScope.getInstance(com.zalsavel.feature.loyalty.domain.LoyaltyIntroStorage.class);
    return new SetLoyaltyIntroShownInteractor(param1);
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
