/*
 * Builds EnrollmentIntroViewModel for Toothpick by resolving its four constructor dependencies
 * from the scope it is given, in constructor order: the interactor that records the intro as
 * shown, the analytics sender, the fragment's navigation arguments and the local navigator.
 * getTargetScope returns the incoming scope, so every lookup starts in the caller's scope and can
 * fall back to its parent scopes.
 */
package com.zalsavel.feature.enrollment.presentation.intro;

import com.zalsavel.feature.enrollment.domain.SetEnrollmentIntroShowedInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentIntroViewModel__Factory implements Factory<EnrollmentIntroViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public EnrollmentIntroViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    SetEnrollmentIntroShowedInteractor param1 = targetScope.getInstance(com.zalsavel.feature.enrollment.domain.SetEnrollmentIntroShowedInteractor.class);
    EnrollmentAnalyticsSender param2 = targetScope.getInstance(com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender.class);
    // The fragment arguments are resolved like any other dependency, so they must be obtainable
    // from this scope when the view model is built.
    EnrollmentIntroBottomSheetDialogFragmentArgs param3 = targetScope.getInstance(com.zalsavel.feature.enrollment.presentation.intro.EnrollmentIntroBottomSheetDialogFragmentArgs.class);
    LocalEnrollmentNavigator param4 = targetScope.getInstance(com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator.class);
    return new EnrollmentIntroViewModel(param1, param2, param3, param4);
  }

  @Override
  @SuppressWarnings("unchecked")
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags are false, so each createInstance call yields a fresh view model.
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
