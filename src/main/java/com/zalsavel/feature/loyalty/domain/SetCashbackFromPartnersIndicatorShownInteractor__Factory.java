package com.zalsavel.feature.loyalty.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SetCashbackFromPartnersIndicatorShownInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SetCashbackFromPartnersIndicatorShownInteractor__Factory implements Factory<SetCashbackFromPartnersIndicatorShownInteractor> {
  @Override
  public SetCashbackFromPartnersIndicatorShownInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage param1 = targetScope.getInstance(com.zalsavel.feature.cashbackfrompartners.showcase.domain.CashbackFromPartnersStorage.class);
    return new SetCashbackFromPartnersIndicatorShownInteractor(param1);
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
