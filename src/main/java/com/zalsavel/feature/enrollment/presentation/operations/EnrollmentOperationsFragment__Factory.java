/*
 * Builds the enrollment operations fragment for Toothpick. createInstance takes an
 * EnrollmentOperationsScope from the incoming scope, which getTargetScope returns as is, and
 * passes it to the fragment's constructor.
 */
package com.zalsavel.feature.enrollment.presentation.operations;

import com.zalsavel.feature.enrollment.di.EnrollmentOperationsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentOperationsFragment__Factory implements Factory<EnrollmentOperationsFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public EnrollmentOperationsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnrollmentOperationsScope param1 = targetScope.getInstance(com.zalsavel.feature.enrollment.di.EnrollmentOperationsScope.class);
    return new EnrollmentOperationsFragment(param1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * These five methods all answer false, so Toothpick treats the fragment as unscoped and creates
   * a new one for each request.
   */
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
