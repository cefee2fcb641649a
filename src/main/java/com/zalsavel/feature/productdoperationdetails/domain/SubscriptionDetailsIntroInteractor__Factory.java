package com.zalsavel.feature.productdoperationdetails.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of SubscriptionDetailsIntroInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SubscriptionDetailsIntroInteractor__Factory implements Factory<SubscriptionDetailsIntroInteractor> {
  @Override
  public SubscriptionDetailsIntroInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.intro.domain.IntroVersionStorage param1 = targetScope.getInstance(com.zalsavel.feature.intro.domain.IntroVersionStorage.class);
    return new SubscriptionDetailsIntroInteractor(param1);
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
