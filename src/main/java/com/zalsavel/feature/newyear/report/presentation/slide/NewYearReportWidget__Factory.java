/*
 * Builds a NewYearReportWidget for the Toothpick injector: it resolves each of the widget's ten
 * dependencies by class from the given scope and passes them to the constructor in its parameter
 * order. getTargetScope returns the scope it was handed, so lookups happen in whichever scope
 * asked for the widget. Every annotation flag returns false, so the injector treats the widget as
 * unscoped and does not cache one instance for reuse.
 */
package com.zalsavel.feature.newyear.report.presentation.slide;

import com.zalsavel.feature.newyear.report.analytics.NewYearReportAnalyticsHandler;
import com.zalsavel.feature.newyear.report.domain.FetchNewYearReportInteractor;
import com.zalsavel.feature.newyear.report.domain.GetNewYearReportLiveInteractor;
import com.zalsavel.feature.newyear.report.domain.HideNewYearReportInteractor;
import com.zalsavel.feature.newyear.report.domain.IsHiddenNewYearReportInteractor;
import com.zalsavel.feature.newyear.report.domain.IsHiddenNewYearReportLiveInteractor;
import com.zalsavel.feature.newyear.report.domain.IsSliderShownInSessionInteractor;
import com.zalsavel.feature.newyear.report.domain.SendNewYearReportClosedInteractor;
import com.zalsavel.feature.newyear.report.presentation.LocalNewYearReportNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class NewYearReportWidget__Factory implements Factory<NewYearReportWidget> {
  @Override public NewYearReportWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup order matches the constructor's parameter order; adding or reordering a
    // constructor parameter means updating these lines and the constructor call together.
    GetNewYearReportLiveInteractor newYearReportLiveInteractor = targetScope.getInstance(GetNewYearReportLiveInteractor.class);
    IsHiddenNewYearReportInteractor hiddenNewYearReportInteractor = targetScope.getInstance(IsHiddenNewYearReportInteractor.class);
    IsHiddenNewYearReportLiveInteractor isHiddenNewYearReportLiveInteractor = targetScope.getInstance(IsHiddenNewYearReportLiveInteractor.class);
    IsSliderShownInSessionInteractor sliderShownInSessionInteractor = targetScope.getInstance(IsSliderShownInSessionInteractor.class);
    LocalNewYearReportNavigator localNewYearReportNavigator = targetScope.getInstance(LocalNewYearReportNavigator.class);
    HideNewYearReportInteractor hideNewYearReportInteractor = targetScope.getInstance(HideNewYearReportInteractor.class);
    SendNewYearReportClosedInteractor sendNewYearReportClosedInteractor = targetScope.getInstance(SendNewYearReportClosedInteractor.class);
    FetchNewYearReportInteractor fetchNewYearReportInteractor = targetScope.getInstance(FetchNewYearReportInteractor.class);
    NewYearReportAnalyticsHandler newYearReportAnalyticsHandler = targetScope.getInstance(NewYearReportAnalyticsHandler.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    // The three hidden-state and session interactors, navigator, hide, closed-report and fetch
    // interactors, analytics handler and scheduler all come from the same target scope.
    return new NewYearReportWidget(newYearReportLiveInteractor, hiddenNewYearReportInteractor, isHiddenNewYearReportLiveInteractor, sliderShownInSessionInteractor, localNewYearReportNavigator, hideNewYearReportInteractor, sendNewYearReportClosedInteractor, fetchNewYearReportInteractor, newYearReportAnalyticsHandler, scheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    // No parent or named scope is chosen; the requesting scope is used as is.
    return scope;
  }

  @Override public boolean hasScopeAnnotation() {
    // These five flags tell the injector the widget has no scope, singleton or releasable marking.
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }
}
