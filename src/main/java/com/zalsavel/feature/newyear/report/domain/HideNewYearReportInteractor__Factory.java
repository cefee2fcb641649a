/*
 * Creates HideNewYearReportInteractor for Toothpick by resolving one NewYearReportRepository from
 * the requesting scope and passing it to the constructor. Each flag method returns false, so the
 * factory declares no scope, singleton or releasable behavior for the result.
 */
package com.zalsavel.feature.newyear.report.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class HideNewYearReportInteractor__Factory implements Factory<HideNewYearReportInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public HideNewYearReportInteractor createInstance(Scope scope) {
    // The target scope is the scope passed in, so the repository lookup happens where the request
    // was made.
    Scope targetScope = getTargetScope(scope);
    NewYearReportRepository repository = targetScope.getInstance(NewYearReportRepository.class);
    return new HideNewYearReportInteractor(repository);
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
