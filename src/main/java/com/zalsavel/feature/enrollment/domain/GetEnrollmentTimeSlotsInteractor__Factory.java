/*
 * Creates GetEnrollmentTimeSlotsInteractor objects for Toothpick from two scope lookups, an
 * EnrollmentRepository and a ThreadScheduler, which are passed to the constructor in that order.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentTimeSlotsInteractor__Factory implements Factory<GetEnrollmentTimeSlotsInteractor> {
  @Override
  public GetEnrollmentTimeSlotsInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    EnrollmentRepository param1 = targetScope.getInstance(EnrollmentRepository.class);
    // The scheduler is resolved after the repository, from the same scope. Both lookups must
    // succeed before the constructor runs, and no field holds either value between calls.
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetEnrollmentTimeSlotsInteractor(param1, param2);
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
    return scope;
  }
}
