/*
 * Creates a ValidateCloseAccountOtpInteractor for the Toothpick injector, resolving an
 * OtpDataRepository and a ThreadScheduler from the requesting scope and passing them to the
 * constructor in that order. It needs the same inputs as the resend interactor's factory. Every
 * flag method returns false, so the factory requests no singleton caching, release handling or
 * scope binding.
 */
package com.zalsavel.feature.closeaccount.domain.otp;

import com.zalsavel.feature.data.repository.otp.OtpDataRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateCloseAccountOtpInteractor__Factory implements Factory<ValidateCloseAccountOtpInteractor> {
  @Override public ValidateCloseAccountOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OtpDataRepository otpDataRepository = targetScope.getInstance(OtpDataRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ValidateCloseAccountOtpInteractor(otpDataRepository, scheduler);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
