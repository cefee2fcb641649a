/*
 * Builds NewYearReportDetailsViewModel for Toothpick from six dependencies resolved one after
 * another from the requesting scope: three report interactors (live report, fetch, opened event),
 * a LocalNewYearReportNavigator, a NewYearReportAnalyticsHandler and a ThreadScheduler. They are
 * passed to the constructor in that order. Every flag method returns false, so no scope, singleton
 * or releasable behavior is declared.
 */
package com.zalsavel.feature.newyear.report.presentation.details;

import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsHandler;
import com.zalsavel.feature.newyear.report.domain.FetchNewYearReportInteractor;
import com.zalsavel.feature.newyear.report.domain.GetNewYearReportLiveInteractor;
import com.zalsavel.feature.newyear.report.domain.SendNewYearReportOpenedInteractor;
import com.zalsavel.feature.newyear.report.presentation.LocalNewYearReportNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class NewYearReportDetailsViewModel__Factory implements Factory<NewYearReportDetailsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public NewYearReportDetailsViewModel createInstance(Scope scope) {
    // getTargetScope returns its argument, so all six lookups below run against the scope that
    // requested the view model.
    Scope targetScope = getTargetScope(scope);
    // The three interactors are themselves built by their own factories from a
    // NewYearReportRepository, so the requesting scope must provide that repository as well.
    GetNewYearReportLiveInteractor getNewYearReportLive = targetScope.getInstance(GetNewYearReportLiveInteractor.class);
    FetchNewYearReportInteractor fetchNewYearReport = targetScope.getInstance(FetchNewYearReportInteractor.class);
    SendNewYearReportOpenedInteractor sendNewYearReportOpened = targetScope.getInstance(SendNewYearReportOpenedInteractor.class);
    LocalNewYearReportNavigator navigator = targetScope.getInstance(LocalNewYearReportNavigator.class);
    NewYearReportAnalyticsHandler analyticsHandler = targetScope.getInstance(NewYearReportAnalyticsHandler.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Argument order must match the constructor's parameter order; the interactors come first,
    // then navigator, analytics handler and scheduler.
    return new NewYearReportDetailsViewModel(getNewYearReportLive, fetchNewYearReport, sendNewYearReportOpened, navigator, analyticsHandler, threadScheduler);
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

  /**
   * No scope annotation is reported, so this factory does not bind the view model to any
   * particular scope.
   */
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
