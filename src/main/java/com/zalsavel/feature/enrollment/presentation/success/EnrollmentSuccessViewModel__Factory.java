/*
 * Builds an EnrollmentSuccessViewModel for the Toothpick injector by resolving five collaborators
 * from the requesting scope and passing them straight to the constructor. They are an enrollments
 * interactor, an analytics sender, the success screen's arguments, a calendar-event interactor and
 * the local enrollment navigator. getTargetScope keeps lookups in the scope the request came from.
 * All annotation flags are false, so the view model is not cached or released by Toothpick and
 * each request yields a new one.
 */
package com.zalsavel.feature.enrollment.presentation.success;

import com.zalsavel.feature.enrollment.domain.CreateCalendarEnrollmentEventInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class EnrollmentSuccessViewModel__Factory implements Factory<EnrollmentSuccessViewModel> {
  @Override
public EnrollmentSuccessViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    GetEnrollmentsInteractor getEnrollmentsInteractor = targetScope.getInstance(GetEnrollmentsInteractor.class);
    EnrollmentAnalyticsSender enrollmentAnalyticsSender = targetScope.getInstance(EnrollmentAnalyticsSender.class);
    // The screen's arguments are resolved like any other dependency, so whatever the scope holds
    // for EnrollmentSuccessFragmentArgs becomes the input the view model works from.
    EnrollmentSuccessFragmentArgs args = targetScope.getInstance(EnrollmentSuccessFragmentArgs.class);
    CreateCalendarEnrollmentEventInteractor createCalendarEnrollmentEventInteractor = targetScope.getInstance(CreateCalendarEnrollmentEventInteractor.class);
    LocalEnrollmentNavigator localEnrollmentNavigator = targetScope.getInstance(LocalEnrollmentNavigator.class);
    // Arguments are positional and must stay in the constructor's parameter order; swapping two
    // with the same type would compile but wire them wrongly.
    return new EnrollmentSuccessViewModel(getEnrollmentsInteractor, enrollmentAnalyticsSender, args, createCalendarEnrollmentEventInteractor, localEnrollmentNavigator);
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
