/*
 * Supplies SendNewYearReportClosedInteractor to Toothpick by resolving one NewYearReportRepository
 * from the requesting scope and passing it to the constructor. Each of the five flag methods
 * returns false, so the factory declares no scope, singleton or releasable behavior.
 */
package com.zalsavel.feature.newyear.report.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SendNewYearReportClosedInteractor__Factory implements Factory<SendNewYearReportClosedInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SendNewYearReportClosedInteractor createInstance(Scope scope) {
    // The lookup uses the scope passed in, since getTargetScope does not redirect it elsewhere.
    Scope targetScope = getTargetScope(scope);
    NewYearReportRepository repository = targetScope.getInstance(NewYearReportRepository.class);
    return new SendNewYearReportClosedInteractor(repository);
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
