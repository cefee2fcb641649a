/*
 * Builds a ValidateOtpInteractor from the OtpRepository and ThreadScheduler bound in the scope it
 * receives. It uses the same lookups, in the same order, as the resend factory. All annotation
 * queries return false, and getTargetScope returns its input, so the interactor is reported as
 * unscoped.
 */
package com.zalsavel.feature.otp.domain;

import com.zalsavel.feature.domain.otp.repository.OtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateOtpInteractor__Factory implements Factory<ValidateOtpInteractor> {
  @Override
  public ValidateOtpInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    OtpRepository otpRepository = parentScope.getInstance(OtpRepository.class);
    // The ThreadScheduler comes from the same scope as the repository, so both follow that scope's
    // bindings.
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
        return new ValidateOtpInteractor(otpRepository, threadScheduler);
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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
