package com.zalsavel.feature.rtm.domain.analytics;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of RtmOffersAnalyticsHandlerImpl: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RtmOffersAnalyticsHandlerImpl__Factory implements Factory<RtmOffersAnalyticsHandlerImpl> {
  @Override
  public RtmOffersAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.analytics.api.Analytics param1 = targetScope.getInstance(com.zalsavel.analytics.api.Analytics.class);
    return new RtmOffersAnalyticsHandlerImpl(param1);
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
