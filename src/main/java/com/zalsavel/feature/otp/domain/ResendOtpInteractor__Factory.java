/*
 * Creates a ResendOtpInteractor from an OtpRepository and a ThreadScheduler. Both are fetched from
 * the requesting Toothpick scope and passed to the constructor in that order. The five annotation
 * methods all return false, so no scope, singleton or releasable marking is reported.
 */
package com.zalsavel.feature.otp.domain;

import com.zalsavel.feature.domain.otp.repository.OtpRepository;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ResendOtpInteractor__Factory implements Factory<ResendOtpInteractor> {
  @Override
  public ResendOtpInteractor createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    OtpRepository otpRepository = parentScope.getInstance(OtpRepository.class);
    // Both lookups finish before the constructor runs, repository first.
    ThreadScheduler threadScheduler = parentScope.getInstance(ThreadScheduler.class);
        return new ResendOtpInteractor(otpRepository, threadScheduler);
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

  /**
   * Keeps resolution in the scope passed in rather than a parent.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
