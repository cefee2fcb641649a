/*
 * Builds an EnrollmentTimeBottomSheetDialogFragment for the Toothpick injector, handing it the
 * EnrollmentTimeScope found in the requesting scope. getTargetScope returns the scope it is given,
 * so resolution happens there. Because every annotation flag is false, the dialog fragment is
 * unscoped and a new instance is built per request.
 */
package com.zalsavel.feature.enrollment.presentation.time;

import com.zalsavel.feature.enrollment.di.EnrollmentTimeScope;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EnrollmentTimeBottomSheetDialogFragment__Factory implements Factory<EnrollmentTimeBottomSheetDialogFragment> {
  @Override
public EnrollmentTimeBottomSheetDialogFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dialog keeps this scope object and can resolve its own dependencies through it later.
    EnrollmentTimeScope parentScope = targetScope.getInstance(EnrollmentTimeScope.class);
    return new EnrollmentTimeBottomSheetDialogFragment(parentScope);
  }

  @Override
public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
public boolean hasProvidesSingletonAnnotation() {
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
}
