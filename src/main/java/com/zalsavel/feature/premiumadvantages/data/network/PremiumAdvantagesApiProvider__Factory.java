package com.zalsavel.feature.premiumadvantages.data.network;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of PremiumAdvantagesApiProvider: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class PremiumAdvantagesApiProvider__Factory implements Factory<PremiumAdvantagesApiProvider> {
  @Override
  public PremiumAdvantagesApiProvider createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.base.data.network.ApiFactory param1 = targetScope.getInstance(com.zalsavel.base.data.network.ApiFactory.class);
    return new PremiumAdvantagesApiProvider(param1);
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
