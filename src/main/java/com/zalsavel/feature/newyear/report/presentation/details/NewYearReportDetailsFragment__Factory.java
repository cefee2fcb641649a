/*
 * Creates NewYearReportDetailsFragment for Toothpick by resolving a NewYearReportDetailsScope from
 * the requesting scope and passing it to the fragment's constructor. The flag methods all return
 * false, so the factory declares no scope, singleton or releasable behavior for the fragment.
 */
package com.zalsavel.feature.newyear.report.presentation.details;

import com.zalsavel.feature.newyear.report.di.NewYearReportDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class NewYearReportDetailsFragment__Factory implements Factory<NewYearReportDetailsFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public NewYearReportDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment receives its scope object through the constructor, so NewYearReportDetailsScope
    // must be bound in, or reachable from, the scope that requests the fragment.
    NewYearReportDetailsScope detailsScope = targetScope.getInstance(NewYearReportDetailsScope.class);
    return new NewYearReportDetailsFragment(detailsScope);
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
