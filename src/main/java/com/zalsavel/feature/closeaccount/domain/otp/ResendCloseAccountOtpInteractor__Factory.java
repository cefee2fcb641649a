/*
 * Creates a ResendCloseAccountOtpInteractor for the Toothpick injector from two dependencies taken
 * from the requesting scope: an OtpDataRepository and a ThreadScheduler. Both are looked up before
 * construction and passed in that order, which matches the constructor. All five flag methods
 * return false, so the type is marked as neither singleton, releasable nor scope-bound.
 */
package com.zalsavel.feature.closeaccount.domain.otp;

import com.zalsavel.feature.data.repository.otp.OtpDataRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ResendCloseAccountOtpInteractor__Factory implements Factory<ResendCloseAccountOtpInteractor> {
  @Override public ResendCloseAccountOtpInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    OtpDataRepository otpDataRepository = targetScope.getInstance(OtpDataRepository.class);
    ThreadScheduler scheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ResendCloseAccountOtpInteractor(otpDataRepository, scheduler);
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
