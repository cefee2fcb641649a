/*
 * A Toothpick factory that creates VirtualSalaryCardAlanyticsHandlerImpl, injecting the Analytics
 * instance resolved from the given scope. None of the annotation flags are set, and resolution
 * happens in the caller's own scope.
 */
package com.zalsavel.feature.card.salary.offers.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class VirtualSalaryCardAlanyticsHandlerImpl__Factory implements Factory<VirtualSalaryCardAlanyticsHandlerImpl> {
  @Override
  public VirtualSalaryCardAlanyticsHandlerImpl createInstance(Scope scope) {
    // Analytics must be bound in this scope or one of its parents, or getInstance fails before the
    // constructor runs.
    return new VirtualSalaryCardAlanyticsHandlerImpl(getTargetScope(scope).getInstance(Analytics.class));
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
