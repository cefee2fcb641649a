package com.zalsavel.feature.user.tariffsandconditions.analytics;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of TariffsAndConditionsAnalyticsSender: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class TariffsAndConditionsAnalyticsSender__Factory implements Factory<TariffsAndConditionsAnalyticsSender> {
  @Override
  public TariffsAndConditionsAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.app.analytics.user.TariffsAndConditionsEventSender param1 = targetScope.getInstance(com.zalsavel.legacy.app.analytics.user.TariffsAndConditionsEventSender.class);
    return new TariffsAndConditionsAnalyticsSender(param1);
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
