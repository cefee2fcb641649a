/*
 * Creates a CloseAccountInteractor from three scope lookups: an OtpHandler, a
 * CloseAccountRepository and a ThreadScheduler, which are passed to the constructor in that order.
 * The incoming scope is used directly as the target, and each call returns a fresh interactor with
 * no scope or singleton flags set.
 */
package com.zalsavel.feature.closeaccount.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class CloseAccountInteractor__Factory implements Factory<CloseAccountInteractor> {
  @Override
  public CloseAccountInteractor createInstance(Scope scope) {
    Scope target = getTargetScope(scope);
    // All three lookups finish before construction starts, so if any one of them throws, no
    // interactor is built.
    com.zalsavel.feature.data.handler.otp.OtpHandler otpHandler = target.getInstance(com.zalsavel.feature.data.handler.otp.OtpHandler.class);
    com.zalsavel.feature.closeaccount.domain.CloseAccountRepository repository = target.getInstance(com.zalsavel.feature.closeaccount.domain.CloseAccountRepository.class);
    com.zalsavel.legacy.domain.execution.ThreadScheduler scheduler = target.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new CloseAccountInteractor(
        otpHandler,
        repository,
        scheduler
    );
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * Every has...Annotation method answers false, so no scope, singleton or releasable handling is
   * declared for this class.
   */
  @Override
  public boolean hasScopeAnnotation() {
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
}
