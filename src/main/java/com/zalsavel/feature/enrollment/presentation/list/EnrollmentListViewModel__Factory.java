/*
 * Builds EnrollmentListViewModel for Toothpick from four dependencies, resolved from the caller's
 * scope in constructor order: the live enrollments interactor, the registration feature API, the
 * local navigator and a thread scheduler. getTargetScope returns the scope it receives. The flags
 * at the end all report false, so each call produces a separate view model with no caching.
 */
package com.zalsavel.feature.enrollment.presentation.list;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsLiveInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentListViewModel__Factory implements Factory<EnrollmentListViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public EnrollmentListViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetEnrollmentsLiveInteractor param1 = targetScope.getInstance(com.zalsavel.feature.enrollment.domain.GetEnrollmentsLiveInteractor.class);
    RegistrationFeature param2 = targetScope.getInstance(com.zalsavel.feature.api.registration.RegistrationFeature.class);
    LocalEnrollmentNavigator param3 = targetScope.getInstance(com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator.class);
    // Each resolved value goes into the matching constructor position, so a new dependency needs
    // its own lookup here in the same order.
    ThreadScheduler param4 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new EnrollmentListViewModel(param1, param2, param3, param4);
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
