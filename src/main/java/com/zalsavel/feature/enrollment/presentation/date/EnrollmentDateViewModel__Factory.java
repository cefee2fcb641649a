/*
 * Builds an EnrollmentDateViewModel for Toothpick from three dependencies resolved in the given
 * scope. These are the date sheet's navigation arguments, the local enrollment navigator and the
 * interactor that stores the chosen date parameter. The flag methods all return false, so the view
 * model carries no scope or singleton marking.
 */
package com.zalsavel.feature.enrollment.presentation.date;

import com.zalsavel.feature.enrollment.domain.SetEnrollmentDateParamInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentDateViewModel__Factory implements Factory<EnrollmentDateViewModel> {
  @Override
  public EnrollmentDateViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The fragment's Args object is taken from the scope rather than from a Bundle. Whatever
    // binding places it there decides which arguments this view model receives.
    EnrollmentDateBottomSheetDialogFragmentArgs enrollmentDateBottomSheetDialogFragmentArgs = targetScope.getInstance(EnrollmentDateBottomSheetDialogFragmentArgs.class);
    LocalEnrollmentNavigator localEnrollmentNavigator = targetScope.getInstance(LocalEnrollmentNavigator.class);
    SetEnrollmentDateParamInteractor setEnrollmentDateParamInteractor = targetScope.getInstance(SetEnrollmentDateParamInteractor.class);
    // The constructor order is fixed: args, then navigator, then interactor, matching the order in
    // which they were resolved above.
    return new EnrollmentDateViewModel(enrollmentDateBottomSheetDialogFragmentArgs, localEnrollmentNavigator, setEnrollmentDateParamInteractor);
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
