/*
 * Builds NewYearReportAnalyticsSender for the Toothpick injector by taking an Analytics instance
 * from the scope the request arrives on and passing it to the constructor.
 */
package com.zalsavel.feature.newyear.report.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class NewYearReportAnalyticsSender__Factory implements Factory<NewYearReportAnalyticsSender> {
  @Override
  public NewYearReportAnalyticsSender createInstance(Scope scope) {
    // getTargetScope returns its argument unchanged, so Analytics is resolved starting from the
    // caller's scope and, through Toothpick's usual lookup, its parents.
    Analytics analytics = getTargetScope(scope).getInstance(Analytics.class);
    return new NewYearReportAnalyticsSender(analytics);
  }

  @Override
  public boolean hasReleasableAnnotation() {
    // No flag asks Toothpick to cache or release the sender.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
