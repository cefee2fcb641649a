/*
 * Assembles SbpOtpViewModel from seven scope lookups: the timer, validate and request interactors,
 * a ResourceReader, a LocalSbpOtpNavigator, a ThreadScheduler and the get-operation interactor.
 * Each lookup runs in the requesting scope, and the results are passed to the constructor in
 * exactly that parameter order. Every annotation flag is false, so the factory declares no caching
 * of the view model.
 */
package com.zalsavel.feature.sbp.otp.presentation;

import com.zalsavel.feature.sbp.otp.domain.GetOtpOperationInteractor;
import com.zalsavel.feature.sbp.otp.domain.OtpTimerInteractor;
import com.zalsavel.feature.sbp.otp.domain.RequestOtpInteractor;
import com.zalsavel.feature.sbp.otp.domain.ValidateOtpInteractor;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class SbpOtpViewModel__Factory implements Factory<SbpOtpViewModel> {
  @Override
  public SbpOtpViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OtpTimerInteractor otpTimerInteractor = targetScope.getInstance(com.zalsavel.feature.sbp.otp.domain.OtpTimerInteractor.class);
    ValidateOtpInteractor validateOtpInteractor = targetScope.getInstance(com.zalsavel.feature.sbp.otp.domain.ValidateOtpInteractor.class);
    RequestOtpInteractor requestOtpInteractor = targetScope.getInstance(com.zalsavel.feature.sbp.otp.domain.RequestOtpInteractor.class);
    // The local is named resourceProvider but holds a ResourceReader, which the constructor
    // receives as its fourth argument.
    ResourceReader resourceProvider = targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);
    // The navigator is requested by the type LocalSbpOtpNavigator, so the scope needs a binding to
    // an implementation. If that is LocalSbpOtpNavigatorImpl, its own factory also requires a
    // FragmentActivity in the scope.
    LocalSbpOtpNavigator navigator = targetScope.getInstance(com.zalsavel.feature.sbp.otp.presentation.LocalSbpOtpNavigator.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    GetOtpOperationInteractor getOtpOperationInteractor = targetScope.getInstance(com.zalsavel.feature.sbp.otp.domain.GetOtpOperationInteractor.class);
    SbpOtpViewModel sbpOtpViewModel = new SbpOtpViewModel(otpTimerInteractor, validateOtpInteractor, requestOtpInteractor, resourceProvider, navigator, threadScheduler, getOtpOperationInteractor);
    return sbpOtpViewModel;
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
