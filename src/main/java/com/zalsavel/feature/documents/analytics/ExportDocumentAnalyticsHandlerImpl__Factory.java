/*
 * Toothpick factory that builds ExportDocumentAnalyticsHandlerImpl by fetching Analytics from the
 * scope it is given and passing it to the constructor. Every annotation query returns false, so
 * this factory marks the instance as neither scoped, singleton nor releasable.
 */
package com.zalsavel.feature.documents.analytics;

import com.zalsavel.analytics.api.Analytics;

import toothpick.Factory;
import toothpick.Scope;

public final class ExportDocumentAnalyticsHandlerImpl__Factory implements Factory<ExportDocumentAnalyticsHandlerImpl> {
  @Override
  public ExportDocumentAnalyticsHandlerImpl createInstance(Scope scope) {
    // The target scope is the same scope passed in, so Analytics must be resolvable there or from
    // its parents.
    Scope targetScope = getTargetScope(scope);
    Analytics analytics = targetScope.getInstance(Analytics.class);
    return new ExportDocumentAnalyticsHandlerImpl(analytics);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
