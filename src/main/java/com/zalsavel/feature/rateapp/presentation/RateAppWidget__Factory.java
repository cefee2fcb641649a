/*
 * Creates a RateAppWidget by fetching its rate-app request interactor, report-letter interactor,
 * analytics handler and local navigator from the scope it is given. Every one of its flag methods
 * returns false and getTargetScope returns its argument unchanged, so the widget is built in the
 * caller's scope and is not kept as a singleton or released.
 */
package com.zalsavel.feature.rateapp.presentation;

import com.zalsavel.feature.domain.reportletter.GetReportLetterInteractor;
import com.zalsavel.feature.rateapp.analytics.RateAppAnalyticsHandler;
import com.zalsavel.legacy.model.app.RateAppRequestInteractor;

import toothpick.Factory;
import toothpick.Scope;

public final class RateAppWidget__Factory implements Factory<RateAppWidget> {
  @Override
  public RateAppWidget createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The four getInstance calls follow the constructor's parameter order.
    return new RateAppWidget(
        targetScope.getInstance(RateAppRequestInteractor.class),
        targetScope.getInstance(GetReportLetterInteractor.class),
        targetScope.getInstance(RateAppAnalyticsHandler.class),
        targetScope.getInstance(LocalRateAppWidgetNavigator.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // No scope annotation is declared, so the given scope is used as is.
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
