/*
 * Builds a RateAppAnalyticsSender for Toothpick by resolving its one dependency, an
 * AnalyticsSender, from the scope it is asked to create in. Every annotation query returns false,
 * so the factory marks the instance as neither singleton, releasable nor bound to a particular
 * scope.
 */
package com.zalsavel.feature.rateapp.analytics;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"ClassNewInstance", "MissingPermission", "ResourceType", "UnusedReturnValue", "Convert2Lambda"})
public final class RateAppAnalyticsSender__Factory implements Factory<RateAppAnalyticsSender> {
  @SuppressWarnings("unchecked")
  @Override
  public RateAppAnalyticsSender createInstance(Scope scope) {
    // getTargetScope hands the scope back unchanged, so the lookup starts from the caller's own
    // scope.
    Scope targetScope = getTargetScope(scope);
    AnalyticsSender analyticsSender = targetScope.getInstance(AnalyticsSender.class);
    return new RateAppAnalyticsSender(analyticsSender);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
