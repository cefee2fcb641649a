/*
 * Creates NewYearReportDetailsScope by asking the requesting scope for a Scope instance and
 * passing that to the constructor as its parent.
 */
package com.zalsavel.feature.newyear.report.di;

import toothpick.Factory;
import toothpick.Scope;

public final class NewYearReportDetailsScope__Factory implements Factory<NewYearReportDetailsScope> {
  @Override
  public NewYearReportDetailsScope createInstance(Scope scope) {
    // A Toothpick scope binds Scope.class to itself, so the new object receives the very scope it
    // was created in.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new NewYearReportDetailsScope(parentScope);
  }

  @Override
  public boolean hasReleasableAnnotation() {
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
