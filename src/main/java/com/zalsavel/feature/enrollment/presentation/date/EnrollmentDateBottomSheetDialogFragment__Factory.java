/*
 * Creates an EnrollmentDateBottomSheetDialogFragment for Toothpick by resolving an
 * EnrollmentDateScope from the given scope and passing it to the fragment's constructor. The
 * fragment is therefore built with its scope object supplied from outside. All flag methods report
 * false.
 */
package com.zalsavel.feature.enrollment.presentation.date;

import com.zalsavel.feature.enrollment.di.EnrollmentDateScope;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentDateBottomSheetDialogFragment__Factory implements Factory<EnrollmentDateBottomSheetDialogFragment> {
  @Override
  public EnrollmentDateBottomSheetDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The lookup walks the given scope and its parents, and it throws if none of them can provide
    // EnrollmentDateScope.
    EnrollmentDateScope enrollmentDateScope = targetScope.getInstance(EnrollmentDateScope.class);
    return new EnrollmentDateBottomSheetDialogFragment(enrollmentDateScope);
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
