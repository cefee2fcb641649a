/*
 * Assembles an EnrollmentCancelViewModel for Toothpick from two dependencies resolved in the scope
 * it is given: the local enrollment navigator and the cancellation-confirming interactor. Both are
 * looked up before the constructor runs. Because every flag method reports false, the view model
 * is not marked as a singleton or bound to a scope.
 */
package com.zalsavel.feature.enrollment.presentation.cancel;

import com.zalsavel.feature.enrollment.domain.ConfirmEnrollmentCancellationInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentCancelViewModel__Factory implements Factory<EnrollmentCancelViewModel> {
  @Override
  public EnrollmentCancelViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // LocalEnrollmentNavigator is requested as an interface, so whatever the scope binds to it is
    // what the view model navigates with.
    LocalEnrollmentNavigator localEnrollmentNavigator = targetScope.getInstance(LocalEnrollmentNavigator.class);
    ConfirmEnrollmentCancellationInteractor confirmEnrollmentCancellationInteractor = targetScope.getInstance(ConfirmEnrollmentCancellationInteractor.class);
    // The arguments are positional and must keep the constructor's parameter order: navigator
    // first, then interactor.
    return new EnrollmentCancelViewModel(localEnrollmentNavigator, confirmEnrollmentCancellationInteractor);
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
