/*
 * Provides IsHiddenNewYearReportInteractor to Toothpick. createInstance looks up a
 * NewYearReportRepository in the given scope and passes it to the interactor's constructor. The
 * flag methods all return false, so no scope, singleton or releasable marker applies to what is
 * built.
 */
package com.zalsavel.feature.newyear.report.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsHiddenNewYearReportInteractor__Factory implements Factory<IsHiddenNewYearReportInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsHiddenNewYearReportInteractor createInstance(Scope scope) {
    // Because getTargetScope hands back its argument, the repository must be available from the
    // scope that requests the interactor.
    Scope targetScope = getTargetScope(scope);
    NewYearReportRepository repository = targetScope.getInstance(NewYearReportRepository.class);
    return new IsHiddenNewYearReportInteractor(repository);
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
