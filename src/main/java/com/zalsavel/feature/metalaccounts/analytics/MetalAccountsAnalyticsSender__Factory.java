/*
 * Creates MetalAccountsAnalyticsSender instances for Toothpick by resolving an AnalyticsSender
 * from the requesting scope and handing it to the constructor.
 */
package com.zalsavel.feature.metalaccounts.analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class MetalAccountsAnalyticsSender__Factory implements Factory<MetalAccountsAnalyticsSender> {
  @Override
  public MetalAccountsAnalyticsSender createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.app.analytics.AnalyticsSender analyticsSender0 = targetScope.getInstance(com.zalsavel.legacy.app.analytics.AnalyticsSender.class);
    return new MetalAccountsAnalyticsSender(analyticsSender0
    );
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // All annotation flags here are false, so Toothpick attaches no scope, singleton or release
    // behaviour to the created sender. getTargetScope keeps the AnalyticsSender lookup in the
    // scope that made the request.
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
return scope;  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

}
