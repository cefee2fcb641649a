/*
 * Toothpick factory for EnrollmentReservationViewModel. It resolves all fourteen constructor
 * arguments from the scope it is given, one getInstance call per argument, and passes them in
 * constructor order. The arguments include interactors for bank points, date and time slots,
 * enrollments and reservation creation and activation, plus the fragment args, registration
 * feature, analytics sender, resource reader and local navigator. Because every flag method
 * returns false, no instance is cached and each call builds a new view model.
 */
package com.zalsavel.feature.enrollment.presentation.reservation;

import com.zalsavel.feature.api.registration.RegistrationFeature;
import com.zalsavel.feature.atmsandoffices.domain.GetBankPointInteractor;
import com.zalsavel.feature.enrollment.domain.ActivateReservationInteractor;
import com.zalsavel.feature.enrollment.domain.CreateReservationInteractor;
import com.zalsavel.feature.enrollment.domain.FetchEnrollmentsInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateParamLiveInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentDateSlotsInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentOperationInfoParamLiveInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeParamLiveInteractor;
import com.zalsavel.feature.enrollment.domain.GetEnrollmentTimeSlotsInteractor;
import com.zalsavel.feature.enrollment.presentation.LocalEnrollmentNavigator;
import com.zalsavel.legacy.app.analytics.enrollment.EnrollmentAnalyticsSender;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class EnrollmentReservationViewModel__Factory implements Factory<EnrollmentReservationViewModel> {
  @Override
  public EnrollmentReservationViewModel createInstance(Scope scope) {
    // Computed once so that all fourteen lookups use the same scope.
    Scope targetScope = getTargetScope(scope);
    GetBankPointInteractor parameterGetBankPointInteractor = targetScope.getInstance(GetBankPointInteractor.class);
    // The fragment arguments must already be bound in this scope, or this lookup fails before the
    // view model is built.
    EnrollmentReservationFragmentArgs parameterArgs = targetScope.getInstance(EnrollmentReservationFragmentArgs.class);
    RegistrationFeature parameterRegistrationFeature = targetScope.getInstance(RegistrationFeature.class);
    GetEnrollmentTimeParamLiveInteractor parameterGetEnrollmentTimeParamLiveInteractor = targetScope.getInstance(GetEnrollmentTimeParamLiveInteractor.class);
    GetEnrollmentDateParamLiveInteractor parameterGetEnrollmentDateParamLiveInteractor = targetScope.getInstance(GetEnrollmentDateParamLiveInteractor.class);
    GetEnrollmentOperationInfoParamLiveInteractor parameterGetEnrollmentOperationInfoParamLiveInteractor = targetScope.getInstance(GetEnrollmentOperationInfoParamLiveInteractor.class);
    EnrollmentAnalyticsSender parameterEnrollmentAnalyticsSender = targetScope.getInstance(EnrollmentAnalyticsSender.class);
    GetEnrollmentDateSlotsInteractor parameterGetEnrollmentDateSlotsInteractor = targetScope.getInstance(GetEnrollmentDateSlotsInteractor.class);
    GetEnrollmentTimeSlotsInteractor parameterGetEnrollmentTimeSlotsInteractor = targetScope.getInstance(GetEnrollmentTimeSlotsInteractor.class);
    FetchEnrollmentsInteractor parameterFetchEnrollmentsInteractor = targetScope.getInstance(FetchEnrollmentsInteractor.class);
    CreateReservationInteractor parameterCreateReservationInteractor = targetScope.getInstance(CreateReservationInteractor.class);
    ActivateReservationInteractor parameterActivateReservationInteractor = targetScope.getInstance(ActivateReservationInteractor.class);
    ResourceReader parameterResourceReader = targetScope.getInstance(ResourceReader.class);
    LocalEnrollmentNavigator parameterLocalEnrollmentNavigator = targetScope.getInstance(LocalEnrollmentNavigator.class);
    // The argument order must match the constructor's parameter order; a reordering between
    // arguments of the same type would still compile yet pass the wrong values.
    return new EnrollmentReservationViewModel(parameterGetBankPointInteractor, parameterArgs, parameterRegistrationFeature, parameterGetEnrollmentTimeParamLiveInteractor, parameterGetEnrollmentDateParamLiveInteractor, parameterGetEnrollmentOperationInfoParamLiveInteractor, parameterEnrollmentAnalyticsSender, parameterGetEnrollmentDateSlotsInteractor, parameterGetEnrollmentTimeSlotsInteractor, parameterFetchEnrollmentsInteractor, parameterCreateReservationInteractor, parameterActivateReservationInteractor, parameterResourceReader, parameterLocalEnrollmentNavigator);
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
  public boolean hasSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
