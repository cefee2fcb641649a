/*
 * Creates a CardsAnalyticsSender around an AnalyticsSender from the legacy analytics package,
 * found in the scope Toothpick passes to createInstance.
 */
package com.zalsavel.feature.cards.analytics;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CardsAnalyticsSender__Factory implements Factory<CardsAnalyticsSender> {
  @Override
  public CardsAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The AnalyticsSender is resolved by class only. A new CardsAnalyticsSender is built around it
    // on every call, while the sender itself comes from whatever binding the scope holds.
    com.zalsavel.legacy.app.analytics.AnalyticsSender analyticsSender = (com.zalsavel.legacy.app.analytics.AnalyticsSender)targetScope.getInstance(com.zalsavel.legacy.app.analytics.AnalyticsSender.class);
    return new CardsAnalyticsSender(analyticsSender);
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
