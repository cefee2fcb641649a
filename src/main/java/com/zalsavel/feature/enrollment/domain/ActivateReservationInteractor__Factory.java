/*
 * Constructs ActivateReservationInteractor for Toothpick. It resolves an EnrollmentRepository, a
 * SessionStorage and a ThreadScheduler from the given scope, in the constructor's argument order,
 * then passes them in. No annotation flag is set, and each createInstance call produces a new
 * interactor.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.feature.data.storage.session.SessionStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ActivateReservationInteractor__Factory implements Factory<ActivateReservationInteractor> {
  @Override
  public ActivateReservationInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The three lookups run one after another in the target scope. A failure in any of them ends
    // the call before the interactor is built, so a partly wired object is never returned.
    EnrollmentRepository enrollmentRepository = targetScope.getInstance(EnrollmentRepository.class);
    SessionStorage sessionStorage = targetScope.getInstance(SessionStorage.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    return new ActivateReservationInteractor(enrollmentRepository, sessionStorage, threadScheduler);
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
