/*
 * Builds the enrollment list fragment for Toothpick by fetching an EnrollmentListScope from the
 * scope it is given and passing it to the fragment's constructor. getTargetScope leaves that scope
 * unchanged.
 */
package com.zalsavel.feature.enrollment.presentation.list;

import com.zalsavel.feature.enrollment.di.EnrollmentListScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentListFragment__Factory implements Factory<EnrollmentListFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public EnrollmentListFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnrollmentListScope param1 = targetScope.getInstance(com.zalsavel.feature.enrollment.di.EnrollmentListScope.class);
    return new EnrollmentListFragment(param1);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every annotation flag here is false, so Toothpick neither caches nor scopes the fragment.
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
