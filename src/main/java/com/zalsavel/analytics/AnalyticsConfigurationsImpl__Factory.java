/*
 * Builds an AnalyticsConfigurationsImpl for the injector from a GlobalBuildConfig looked up in the
 * scope handed in. Every annotation flag reports false, so the built type declares no scope,
 * singleton or releasable behaviour.
 */
package com.zalsavel.analytics;

import com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig;

import toothpick.Factory;
import toothpick.Scope;

public final class AnalyticsConfigurationsImpl__Factory implements Factory<AnalyticsConfigurationsImpl> {
  @Override
  public AnalyticsConfigurationsImpl createInstance(Scope scope) {
    GlobalBuildConfig globalBuildConfig = getTargetScope(scope).getInstance(GlobalBuildConfig.class);
    return new AnalyticsConfigurationsImpl(globalBuildConfig);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Returning the scope unchanged means the dependency is resolved wherever the instance is
    // requested.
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
