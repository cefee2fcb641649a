/*
 * Creates a GetEnrollmentDateSlotsInteractor for Toothpick. It pulls an EnrollmentRepository and a
 * ThreadScheduler out of the requesting scope and hands both to the constructor.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentDateSlotsInteractor__Factory implements Factory<GetEnrollmentDateSlotsInteractor> {
  @Override
  public GetEnrollmentDateSlotsInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Lookups happen in the scope returned by getTargetScope, which is the incoming scope
    // unchanged. The two values must be passed in constructor order: repository first, scheduler
    // second.
    EnrollmentRepository param1 = targetScope.getInstance(EnrollmentRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    return new GetEnrollmentDateSlotsInteractor(param1, param2);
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
