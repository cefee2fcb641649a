/*
 * Creates FilterEnrollmentOperationsInteractor for Toothpick through its no-argument constructor.
 * The Scope passed in is never read, so nothing is resolved, and every annotation flag reports
 * false.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterEnrollmentOperationsInteractor__Factory implements Factory<FilterEnrollmentOperationsInteractor> {
  @Override
  public FilterEnrollmentOperationsInteractor createInstance(Scope scope) {
    // No target scope is computed here because the interactor has no dependencies, so a new object
    // results on each call regardless of the scope given.
    return new FilterEnrollmentOperationsInteractor();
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
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    // This still reports the caller's scope as the target, even though createInstance never uses
    // it.
    return scope;
  }
}
