/*
 * Supplies a GetEnrollmentsLiveInteractor to Toothpick, each one built from the
 * EnrollmentRepository and ThreadScheduler bound in the calling scope.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentsLiveInteractor__Factory implements Factory<GetEnrollmentsLiveInteractor> {
  @Override
  public GetEnrollmentsLiveInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Argument order here has to match the constructor: repository first, scheduler second.
    EnrollmentRepository param1 = targetScope.getInstance(EnrollmentRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetEnrollmentsLiveInteractor(param1, param2);
  }

  /**
   * All five annotation queries return false, so the factory reports none of the scope, singleton
   * or releasable annotations Toothpick asks about.
   */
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
    return scope;
  }
}
