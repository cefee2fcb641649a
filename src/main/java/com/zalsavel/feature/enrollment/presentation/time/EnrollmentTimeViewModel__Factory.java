/*
 * Builds an EnrollmentTimeViewModel for the Toothpick injector from three values resolved in the
 * requesting scope. These are the bottom sheet's arguments, the local enrollment navigator and an
 * interactor that sets the enrollment time parameter. getTargetScope returns the incoming scope,
 * and every annotation flag is false, so each request produces a new, uncached view model.
 */
package com.zalsavel.feature.enrollment.presentation.time;

import com.zalsavel.feature.enrollment.domain.SetEnrollmentTimeParamInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EnrollmentTimeViewModel__Factory implements Factory<EnrollmentTimeViewModel> {
  @Override
public EnrollmentTimeViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The dialog's arguments come from the scope, so they must be available there before the view
    // model is requested.
    EnrollmentTimeBottomSheetDialogFragmentArgs args = targetScope.getInstance(EnrollmentTimeBottomSheetDialogFragmentArgs.class);
    LocalEnrollmentNavigator localEnrollmentNavigator = targetScope.getInstance(LocalEnrollmentNavigator.class);
    SetEnrollmentTimeParamInteractor setEnrollmentTimeParamInteractor = targetScope.getInstance(SetEnrollmentTimeParamInteractor.class);
    // Order here follows the constructor's parameters, not the order of the lookups above; the two
    // happen to match.
    return new EnrollmentTimeViewModel(args, localEnrollmentNavigator, setEnrollmentTimeParamInteractor);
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
