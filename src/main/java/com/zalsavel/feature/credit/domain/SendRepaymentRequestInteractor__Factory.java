/*
 * Creates a SendRepaymentRequestInteractor and is the only factory here with three dependencies.
 * It resolves a CreditsRepository, an OtpHandler and a ThreadScheduler from the requesting scope.
 * They are passed to the constructor in that order, and no annotation flag is set.
 */
package com.zalsavel.feature.credit.domain;

import com.zalsavel.feature.data.handler.otp.OtpHandler;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class SendRepaymentRequestInteractor__Factory implements Factory<SendRepaymentRequestInteractor> {
  @Override
  @SuppressWarnings("unchecked")
  public SendRepaymentRequestInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CreditsRepository creditsRepository = targetScope.getInstance(CreditsRepository.class);
    // The OtpHandler comes from the data handler package and must have a binding reachable from
    // this scope, just like the repository and scheduler.
    OtpHandler otpHandler = targetScope.getInstance(OtpHandler.class);
    ThreadScheduler mainThreadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The argument order repository, handler, scheduler must match the constructor; all three
    // lookups finish before it runs.
    return new SendRepaymentRequestInteractor(creditsRepository, otpHandler, mainThreadScheduler);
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
    // Without a scope annotation, this interactor follows whichever scope requests it.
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
