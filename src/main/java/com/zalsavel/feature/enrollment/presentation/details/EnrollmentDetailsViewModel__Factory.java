/*
 * Assembles the EnrollmentDetailsViewModel for Toothpick by resolving eighteen dependencies from
 * the given scope and passing them to its constructor. These are a thread scheduler, the details
 * fragment's Args, the registration feature, live readers for enrollments and for the time, date
 * and cancellation parameters, an analytics sender, a resource reader, date and time slot lookups,
 * and interactors that fetch enrollments, create and activate reservations, delete enrollments,
 * and delete or update calendar events. The enrollment navigator comes last. Every flag method
 * returns false.
 */
package com.zalsavel.feature.enrollment.presentation.details;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.enrollment.domain.ActivateReservationInteractor;
import com.zalsavel.feature.enrollment.domain.CreateReservationInteractor;
import com.zalsavel.feature.enrollment.domain.DeleteCalendarEnrollmentEventInteractor;
import com.zalsavel.feature.enrollment.domain.DeleteEnrollmentInteractor;
import com.zalsavel.feature.enrollment.domain.FetchEnrollmentsInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentCancellationParamLiveInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateParamLiveInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateSlotsInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeParamLiveInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeSlotsInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentsLiveInteractor;
import com.zalsavel.feature.enrollment.domain.UpdateCalendarEnrollmentEventInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentDetailsViewModel__Factory implements Factory<EnrollmentDetailsViewModel> {
  @Override
  public EnrollmentDetailsViewModel createInstance(Scope scope) {
    // getTargetScope returns the incoming scope, so each lookup below searches this scope and then
    // its parents.
    Scope targetScope = getTargetScope(scope);
    // Lookups run one after another in this order. The first one the scope chain cannot satisfy
    // throws, and the view model is never constructed.
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The Args come from the scope, so they must be bound there before the view model is
    // requested; otherwise this lookup fails.
    EnrollmentDetailsFragmentArgs enrollmentDetailsFragmentArgs = targetScope.getInstance(EnrollmentDetailsFragmentArgs.class);
    RegistrationFeature registrationFeature = targetScope.getInstance(RegistrationFeature.class);
    GetEnrollmentsLiveInteractor getEnrollmentsLiveInteractor = targetScope.getInstance(GetEnrollmentsLiveInteractor.class);
    GetEnrollmentTimeParamLiveInteractor getEnrollmentTimeParamLiveInteractor = targetScope.getInstance(GetEnrollmentTimeParamLiveInteractor.class);
    // The time, date and cancellation parameter readers here are the "Live" counterparts of values
    // that the date and cancel view models write through their own interactors. The shared scope
    // is what would connect those writers to these readers.
    GetEnrollmentDateParamLiveInteractor getEnrollmentDateParamLiveInteractor = targetScope.getInstance(GetEnrollmentDateParamLiveInteractor.class);
    GetEnrollmentCancellationParamLiveInteractor getEnrollmentCancellationParamLiveInteractor = targetScope.getInstance(GetEnrollmentCancellationParamLiveInteractor.class);
    EnrollmentAnalyticsSender enrollmentAnalyticsSender = targetScope.getInstance(EnrollmentAnalyticsSender.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    GetEnrollmentDateSlotsInteractor getEnrollmentDateSlotsInteractor = targetScope.getInstance(GetEnrollmentDateSlotsInteractor.class);
    GetEnrollmentTimeSlotsInteractor getEnrollmentTimeSlotsInteractor = targetScope.getInstance(GetEnrollmentTimeSlotsInteractor.class);
    FetchEnrollmentsInteractor fetchEnrollmentsInteractor = targetScope.getInstance(FetchEnrollmentsInteractor.class);
    CreateReservationInteractor createReservationInteractor = targetScope.getInstance(CreateReservationInteractor.class);
    ActivateReservationInteractor activateReservationInteractor = targetScope.getInstance(ActivateReservationInteractor.class);
    DeleteEnrollmentInteractor deleteEnrollmentInteractor = targetScope.getInstance(DeleteEnrollmentInteractor.class);
    DeleteCalendarEnrollmentEventInteractor deleteCalendarEnrollmentEventInteractor = targetScope.getInstance(DeleteCalendarEnrollmentEventInteractor.class);
    UpdateCalendarEnrollmentEventInteractor updateCalendarEnrollmentEventInteractor = targetScope.getInstance(UpdateCalendarEnrollmentEventInteractor.class);
    // The navigator is resolved as the LocalEnrollmentNavigator interface, and it is the same type
    // the cancel and date view models receive.
    LocalEnrollmentNavigator localEnrollmentNavigator = targetScope.getInstance(LocalEnrollmentNavigator.class);
    // All eighteen arguments are positional. Adding, removing or reordering a constructor
    // parameter requires the same change here, or the call no longer matches or passes a value
    // into the wrong parameter.
    return new EnrollmentDetailsViewModel(threadScheduler, enrollmentDetailsFragmentArgs, registrationFeature, getEnrollmentsLiveInteractor, getEnrollmentTimeParamLiveInteractor, getEnrollmentDateParamLiveInteractor, getEnrollmentCancellationParamLiveInteractor, enrollmentAnalyticsSender, resourceReader, getEnrollmentDateSlotsInteractor, getEnrollmentTimeSlotsInteractor, fetchEnrollmentsInteractor, createReservationInteractor, activateReservationInteractor, deleteEnrollmentInteractor, deleteCalendarEnrollmentEventInteractor, updateCalendarEnrollmentEventInteractor, localEnrollmentNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Returning false for every annotation check tells Toothpick not to cache this view model as a
   * singleton or tie it to a scope's lifetime.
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
