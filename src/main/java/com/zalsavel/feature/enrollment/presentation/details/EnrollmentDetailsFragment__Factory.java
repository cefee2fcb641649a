/*
 * Creates an EnrollmentDetailsFragment for Toothpick by looking up an EnrollmentDetailsScope in
 * the given scope and handing it to the fragment's constructor. Every flag method reports false,
 * so the binding has no scope, singleton or releasable marking.
 */
package com.zalsavel.feature.enrollment.presentation.details;

import com.zalsavel.feature.enrollment.di.EnrollmentDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentDetailsFragment__Factory implements Factory<EnrollmentDetailsFragment> {
  @Override
  public EnrollmentDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // If the scope chain cannot produce an EnrollmentDetailsScope, this call throws and fragment
    // creation stops.
    EnrollmentDetailsScope enrollmentDetailsScope = targetScope.getInstance(EnrollmentDetailsScope.class);
    return new EnrollmentDetailsFragment(enrollmentDetailsScope);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
