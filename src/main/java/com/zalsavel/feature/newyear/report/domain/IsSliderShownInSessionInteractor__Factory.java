/*
 * Builds IsSliderShownInSessionInteractor for Toothpick. It resolves a NewYearReportRepository
 * from the scope it receives and passes it to the interactor's constructor. All flag methods
 * answer false, so the factory declares no scope, singleton or releasable behavior for the
 * interactor.
 */
package com.zalsavel.feature.newyear.report.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsSliderShownInSessionInteractor__Factory implements Factory<IsSliderShownInSessionInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public IsSliderShownInSessionInteractor createInstance(Scope scope) {
    // getTargetScope returns the given scope, so the repository binding has to be reachable from
    // the caller's scope.
    Scope targetScope = getTargetScope(scope);
    NewYearReportRepository repository = targetScope.getInstance(NewYearReportRepository.class);
    return new IsSliderShownInSessionInteractor(repository);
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
