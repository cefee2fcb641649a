/*
 * Builds an OpenMetalAccountInteractor for Toothpick out of an account-opening repository, an OTP
 * handler and a thread scheduler taken from the caller's scope. With all five flags false, the
 * interactor is neither a singleton nor bound to a named scope, so each lookup yields a new
 * object.
 */
package com.zalsavel.feature.openmetalaccounts.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.feature.openmetalaccounts.domain.data.OpenMetalAccountRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class OpenMetalAccountInteractor__Factory implements Factory<OpenMetalAccountInteractor> {
  @Override
  public OpenMetalAccountInteractor createInstance(Scope scope) {
    // Dependencies are fetched left to right as OpenMetalAccountRepository, OtpHandler,
    // ThreadScheduler. They all come from one scope, since getTargetScope returns its argument
    // each time.
    OpenMetalAccountInteractor targetInstance = new OpenMetalAccountInteractor(getTargetScope(scope).getInstance(OpenMetalAccountRepository.class), getTargetScope(scope).getInstance(OtpHandler.class), getTargetScope(scope).getInstance(ThreadScheduler.class));
    return targetInstance;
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
    // Returning false here, together with hasScopeAnnotation, keeps the interactor's lifetime in
    // the hands of whatever code requests it.
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
