/*
 * Toothpick factory that builds CloseAccumulationAnalyticsHandlerImpl, taking its Analytics
 * dependency from the scope it is given. Every annotation flag returns false and getTargetScope
 * returns the passed scope unchanged, so each createInstance call makes a new handler from the
 * requesting scope.
 */
package com.zalsavel.feature.closeaccount.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for {@link CloseAccumulationAnalyticsHandlerImpl} that resolves its constructor dependencies from a {@link
 * toothpick.Scope}.
 */
public final class CloseAccumulationAnalyticsHandlerImpl__Factory implements Factory<CloseAccumulationAnalyticsHandlerImpl> {
  @Override
  public CloseAccumulationAnalyticsHandlerImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Analytics instance is looked up in the target scope, which here is the same scope the
    // caller passed in.
    CloseAccumulationAnalyticsHandlerImpl closeAccumulationAnalyticsHandlerImpl = new CloseAccumulationAnalyticsHandlerImpl(targetScope.getInstance(Analytics.class));
    return closeAccumulationAnalyticsHandlerImpl;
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
