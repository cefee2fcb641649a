/*
 * Creates an OfferAnalyticsSender for Toothpick by wrapping the AnalyticsSender resolved from the
 * scope it receives. The target scope is the incoming one. Every flag method returns false, so no
 * singleton or scoped caching is declared.
 */
package com.zalsavel.feature.offers.recall.presentation.analytics;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferAnalyticsSender__Factory implements Factory<com.zalsavel.feature.offers.recall.presentation.analytics.OfferAnalyticsSender> {
  @Override
  public com.zalsavel.feature.offers.recall.presentation.analytics.OfferAnalyticsSender createInstance(
      Scope scope) {
    // AnalyticsSender is fetched eagerly, so its binding must exist when the sender is built.
    AnalyticsSender analyticsSender = getTargetScope(scope).getInstance(AnalyticsSender.class);
    return new com.zalsavel.feature.offers.recall.presentation.analytics.OfferAnalyticsSender(analyticsSender);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }
}
