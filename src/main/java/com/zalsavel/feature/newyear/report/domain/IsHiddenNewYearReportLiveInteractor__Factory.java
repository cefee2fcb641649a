/*
 * Makes IsHiddenNewYearReportLiveInteractor instances for Toothpick by fetching a
 * NewYearReportRepository from the requesting scope and passing it to the constructor. Every flag
 * method reports false, so the factory ties no scope, singleton or releasable behavior to the
 * object.
 */
package com.zalsavel.feature.newyear.report.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsHiddenNewYearReportLiveInteractor__Factory implements Factory<IsHiddenNewYearReportLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsHiddenNewYearReportLiveInteractor createInstance(Scope scope) {
    // No other scope is chosen here; the repository comes from the scope that made the request.
    Scope targetScope = getTargetScope(scope);
    NewYearReportRepository repository = targetScope.getInstance(NewYearReportRepository.class);
    return new IsHiddenNewYearReportLiveInteractor(repository);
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
