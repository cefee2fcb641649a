/*
 * Creates an EnrollmentCancelBottomSheetDialogFragment for Toothpick by taking an
 * EnrollmentCancelScope from the current scope and passing it to the fragment constructor. This
 * means the fragment is built through injection instead of a no-argument constructor. All flag
 * methods return false, so no scope or singleton handling applies.
 */
package com.zalsavel.feature.enrollment.presentation.cancel;

import com.zalsavel.feature.enrollment.di.EnrollmentCancelScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentCancelBottomSheetDialogFragment__Factory implements Factory<EnrollmentCancelBottomSheetDialogFragment> {
  @Override
  public EnrollmentCancelBottomSheetDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution fails here if neither this scope nor its parents can supply an
    // EnrollmentCancelScope, and then no fragment is built.
    EnrollmentCancelScope enrollmentCancelScope = targetScope.getInstance(EnrollmentCancelScope.class);
    return new EnrollmentCancelBottomSheetDialogFragment(enrollmentCancelScope);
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
