/*
 * Builds each ValidateOtpViewModel by pulling eleven dependencies from the given scope and passing
 * them by position to its constructor. They are the screen's navigation arguments, two navigators,
 * the registration repository, three OTP interactors, a resource reader, two analytics handlers
 * and a thread scheduler.
 */
package com.zalsavel.feature.registration.validateotp.presentation;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Toothpick factory of ValidateOtpViewModel, written as toothpick-compiler writes one for its @Inject constructor.
 */
public final class ValidateOtpViewModel__Factory implements Factory<com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpViewModel createInstance(Scope scope) {
    // getTargetScope returns the given scope as is, so every lookup below starts in the scope the
    // view model is requested from.
    Scope targetScope = getTargetScope(scope);
    // The navigation arguments are resolved as a scope binding like any service, so a
    // ValidateOtpFragmentArgs instance has to be available in this scope before the view model is
    // created.
    com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragmentArgs param1 = targetScope.getInstance(com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpFragmentArgs.class);
    com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpNavigator param2 = targetScope.getInstance(com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpNavigator.class);
    com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository param3 = targetScope.getInstance(com.zalsavel.feature.registration.common.domain.repository.RegistrationRepository.class);
    com.zalsavel.feature.registration.validateotp.domain.SendRemoteOtpInteractor param4 = targetScope.getInstance(com.zalsavel.feature.registration.validateotp.domain.SendRemoteOtpInteractor.class);
    com.zalsavel.feature.registration.validateotp.domain.RetrieveOtpInteractor param5 = targetScope.getInstance(com.zalsavel.feature.registration.validateotp.domain.RetrieveOtpInteractor.class);
    com.zalsavel.feature.registration.validateotp.domain.ValidateRemoteOtpInteractor param6 = targetScope.getInstance(com.zalsavel.feature.registration.validateotp.domain.ValidateRemoteOtpInteractor.class);
    com.zalsavel.library.resources.ResourceReader param7 = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler param8 = targetScope.getInstance(com.zalsavel.feature.registration.common.analytics.RegistrationAnalyticsHandler.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler param9 = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    com.zalsavel.feature.registration.common.presentation.RegistrationNavigator param10 = targetScope.getInstance(com.zalsavel.feature.registration.common.presentation.RegistrationNavigator.class);
    com.zalsavel.feature.registration.validateotp.analytics.ValidateOtpAnalitycsHandler param11 = targetScope.getInstance(com.zalsavel.feature.registration.validateotp.analytics.ValidateOtpAnalitycsHandler.class);
    // Arguments go in the constructor's parameter order. All eleven types differ, so a wrong order
    // fails to compile.
    return new com.zalsavel.feature.registration.validateotp.presentation.ValidateOtpViewModel(param1, param2, param3, param4, param5, param6, param7, param8, param9, param10, param11);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasScopeAnnotation() {
    // No annotation flags are set, and this factory caches nothing: each call constructs a new
    // view model.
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
