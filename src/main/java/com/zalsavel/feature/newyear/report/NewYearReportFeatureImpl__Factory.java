/*
 * Builds NewYearReportFeatureImpl for Toothpick by fetching its NewYearReportFeatureScope
 * dependency from the scope that asks for it.
 */
package com.zalsavel.feature.newyear.report;

import com.zalsavel.feature.newyear.report.di.NewYearReportFeatureScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory for NewYearReportFeatureImpl.
 */
@SuppressWarnings("all")
public final class NewYearReportFeatureImpl__Factory implements Factory<NewYearReportFeatureImpl> {

  @Override
  public NewYearReportFeatureImpl createInstance(Scope scope) {

    // The dependency is looked up in the result of getTargetScope, which here is the caller's own
    // scope.
    NewYearReportFeatureScope featureScope = getTargetScope(scope).getInstance(NewYearReportFeatureScope.class);

    return new NewYearReportFeatureImpl(featureScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // These false flags report that the class has no releasable, scope or singleton annotations.
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so the given scope is used unchanged.
    return scope;
  }

}
