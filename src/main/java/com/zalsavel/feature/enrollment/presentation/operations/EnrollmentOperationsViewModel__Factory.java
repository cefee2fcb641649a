/*
 * Builds EnrollmentOperationsViewModel for Toothpick by resolving four values from the caller's
 * scope: the categories interactor, the operations fragment's arguments, the local navigator and
 * the interactor that stores operation info parameters. They go to the constructor in a different
 * order from their imports. getTargetScope keeps the incoming scope, and every annotation flag is
 * false, so the view model is neither cached nor tied to an annotated scope.
 */
package com.zalsavel.feature.enrollment.presentation.operations;

import com.zalsavel.feature.enrollment.domain.GetEnrollmentCategoriesInteractor;
import com.zalsavel.feature.enrollment.domain.SetEnrollmentOperationInfoParamInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentOperationsViewModel__Factory implements Factory<EnrollmentOperationsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public EnrollmentOperationsViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetEnrollmentCategoriesInteractor param1 = targetScope.getInstance(com.zalsavel.feature.enrollment.domain.GetEnrollmentCategoriesInteractor.class);
    // The fragment arguments are looked up as a dependency, so they have to be available from this
    // scope when the view model is built.
    EnrollmentOperationsFragmentArgs param2 = targetScope.getInstance(com.zalsavel.feature.enrollment.presentation.operations.EnrollmentOperationsFragmentArgs.class);
    LocalEnrollmentNavigator param3 = targetScope.getInstance(com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator.class);
    SetEnrollmentOperationInfoParamInteractor param4 = targetScope.getInstance(com.zalsavel.feature.enrollment.domain.SetEnrollmentOperationInfoParamInteractor.class);
    return new EnrollmentOperationsViewModel(param1, param2, param3, param4);
  }

  @Override
  @SuppressWarnings("unchecked")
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
