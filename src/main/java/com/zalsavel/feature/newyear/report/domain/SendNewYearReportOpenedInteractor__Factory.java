/*
 * Creates SendNewYearReportOpenedInteractor for Toothpick. createInstance fetches a
 * NewYearReportRepository from the given scope and passes it to the interactor's constructor.
 * Every flag method returns false, so no scope, singleton or releasable marker is declared for the
 * created object.
 */
package com.zalsavel.feature.newyear.report.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SendNewYearReportOpenedInteractor__Factory implements Factory<SendNewYearReportOpenedInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SendNewYearReportOpenedInteractor createInstance(Scope scope) {
    // With getTargetScope returning its argument, the repository is resolved in the scope that
    // asked for the interactor.
    Scope targetScope = getTargetScope(scope);
    NewYearReportRepository repository = targetScope.getInstance(NewYearReportRepository.class);
    return new SendNewYearReportOpenedInteractor(repository);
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
