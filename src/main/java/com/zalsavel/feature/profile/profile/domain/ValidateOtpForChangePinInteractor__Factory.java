/*
 * Creates ValidateOtpForChangePinInteractor objects for Toothpick. createInstance resolves a
 * ThreadScheduler and then an OtpHandler from one scope and passes them to the constructor in that
 * order, returning a new object on each call.
 */
package com.zalsavel.feature.profile.profile.domain;

import toothpick.Factory;
import toothpick.Scope;

// This code is generated. Do not modify!
public final class ValidateOtpForChangePinInteractor__Factory implements Factory<ValidateOtpForChangePinInteractor> {
  @Override
  public ValidateOtpForChangePinInteractor createInstance(Scope scope) {
    // Fetching the scope once keeps both lookups on the same scope, which here is just the
    // caller's.
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class)
        ;
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = (com.zalsavel.feature.data.handler.otp.OtpHandler) targetScope.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class)
        ;
    // The scheduler comes first here, matching this constructor's parameter order; the other
    // factories in this package put the scheduler last, so each call follows its own constructor.
    return new ValidateOtpForChangePinInteractor(threadScheduler, otpHandler);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

}
