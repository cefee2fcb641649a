/*
 * Builds a GetEnrollmentsInteractor for Toothpick by resolving an EnrollmentRepository and a
 * ThreadScheduler from the requesting scope and giving them to a new instance.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentsInteractor__Factory implements Factory<GetEnrollmentsInteractor> {
  @Override
  public GetEnrollmentsInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    EnrollmentRepository param1 = targetScope.getInstance(EnrollmentRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    // Every call constructs a fresh interactor; this factory keeps no state and caches nothing.
    return new GetEnrollmentsInteractor(param1, param2);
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

  /**
   * Returning the given scope means dependencies come from the caller's scope. Changing this would
   * change which bindings the interactor receives.
   */
  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
