/*
 * Builds an IsEnrollmentsAvailableLiveInteractor for Toothpick from the EnrollmentRepository and
 * ThreadScheduler bound in the requesting scope, the same pair its non-live counterpart receives.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class IsEnrollmentsAvailableLiveInteractor__Factory implements Factory<IsEnrollmentsAvailableLiveInteractor> {
  @Override
  public IsEnrollmentsAvailableLiveInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    EnrollmentRepository param1 = targetScope.getInstance(EnrollmentRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // A new interactor is made on every call, with the two values in constructor order; nothing is
    // stored on the factory.
    return new IsEnrollmentsAvailableLiveInteractor(param1, param2);
  }

  @Override
  public boolean hasScopeAnnotation() {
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // Hands back the caller's scope unchanged.
    return scope;
  }
}
