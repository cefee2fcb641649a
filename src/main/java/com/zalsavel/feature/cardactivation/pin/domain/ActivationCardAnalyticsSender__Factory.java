/*
 * Supplies Toothpick with an ActivationCardAnalyticsSender built around the AnalyticsSender
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.cardactivation.pin.domain;

import com.zalsavel.legacy.app.analytics.AnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class ActivationCardAnalyticsSender__Factory implements Factory<ActivationCardAnalyticsSender> {
  @Override
  public ActivationCardAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolved eagerly, so if the scope cannot provide an AnalyticsSender, creating the sender
    // fails here and not at first use.
    AnalyticsSender analyticsSender = targetScope.getInstance(AnalyticsSender.class);
    return new ActivationCardAnalyticsSender(analyticsSender);
  }

  /**
   * Returns its argument, so lookups stay in the scope that asked for the instance.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
