/*
 * Builds the search view model for the Toothpick injector by pulling its four dependencies from
 * one scope and passing them to the constructor in the order it declares them. getTargetScope
 * returns the given scope unchanged, so every lookup uses the caller's scope. All the annotation
 * flags return false, so no scope, singleton or releasable handling is reported.
 */
package com.zalsavel.feature.enrollment.presentation.search;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EnrollmentOperationsSearchViewModel__Factory implements Factory<EnrollmentOperationsSearchViewModel> {
  @Override
  public EnrollmentOperationsSearchViewModel createInstance(Scope scope) {
    // Resolved once so that all four lookups below query the same scope object.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.enrollment.domain.FindEnrollmentCategoriesInteractor findEnrollmentOperationsInteractor = targetScope.getInstance(com.zalsavel.feature.enrollment.domain.FindEnrollmentCategoriesInteractor.class);
    com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator navigator = targetScope.getInstance(com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator.class);
    EnrollmentOperationsSearchFragmentArgs enrollmentOperationsSearchFragmentArgs = targetScope.getInstance(EnrollmentOperationsSearchFragmentArgs.class);
    com.zalsavel.feature.enrollment.domain.SetEnrollmentOperationInfoParamInteractor setEnrollmentOperationInfoParamInteractor = targetScope.getInstance(com.zalsavel.feature.enrollment.domain.SetEnrollmentOperationInfoParamInteractor.class);
    // Argument order must match the constructor: the find interactor, the navigator, the fragment
    // args, then the param interactor.
    return new EnrollmentOperationsSearchViewModel(
      findEnrollmentOperationsInteractor,
      navigator,
      enrollmentOperationsSearchFragmentArgs,
      setEnrollmentOperationInfoParamInteractor);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
