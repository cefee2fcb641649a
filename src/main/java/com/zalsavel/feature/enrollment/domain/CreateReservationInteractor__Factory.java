/*
 * Creates CreateReservationInteractor for Toothpick from two dependencies resolved in the incoming
 * scope: an EnrollmentRepository and a ThreadScheduler. The factory reports no singleton,
 * releasable or scope annotation, so it builds a new interactor per call.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class CreateReservationInteractor__Factory implements Factory<CreateReservationInteractor> {
  @Override
  public CreateReservationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    EnrollmentRepository enrollmentRepository = targetScope.getInstance(EnrollmentRepository.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // Arguments are passed in the same order they were resolved, repository then scheduler,
    // matching the constructor's parameter order.
    return new CreateReservationInteractor(enrollmentRepository, threadScheduler);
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
  public boolean hasReleasableAnnotation() {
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
