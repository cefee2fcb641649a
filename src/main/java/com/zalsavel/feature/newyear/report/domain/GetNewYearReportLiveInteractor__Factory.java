/*
 * Supplies GetNewYearReportLiveInteractor instances to Toothpick by resolving a
 * NewYearReportRepository from the requesting scope and passing it to the constructor. All five
 * flag methods return false, so the factory marks no scope, singleton or releasable behavior.
 */
package com.zalsavel.feature.newyear.report.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetNewYearReportLiveInteractor__Factory implements Factory<GetNewYearReportLiveInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public GetNewYearReportLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The repository is the interactor's only dependency; it is taken from the same scope that
    // getTargetScope returned.
    NewYearReportRepository repository = targetScope.getInstance(NewYearReportRepository.class);
    return new GetNewYearReportLiveInteractor(repository);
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
