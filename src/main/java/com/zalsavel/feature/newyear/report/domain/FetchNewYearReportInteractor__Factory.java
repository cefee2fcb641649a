/*
 * Builds FetchNewYearReportInteractor objects for Toothpick. createInstance pulls a
 * NewYearReportRepository from the scope it is given and passes it to the constructor. Every flag
 * method returns false, so the factory declares no scope, singleton or releasable behavior for the
 * object.
 */
package com.zalsavel.feature.newyear.report.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FetchNewYearReportInteractor__Factory implements Factory<FetchNewYearReportInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public FetchNewYearReportInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so the repository is resolved from the scope
    // of the caller.
    Scope targetScope = getTargetScope(scope);
    NewYearReportRepository repository = targetScope.getInstance(NewYearReportRepository.class);
    return new FetchNewYearReportInteractor(repository);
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
