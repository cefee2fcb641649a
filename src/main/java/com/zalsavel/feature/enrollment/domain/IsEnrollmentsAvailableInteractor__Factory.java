/*
 * Creates an IsEnrollmentsAvailableInteractor through Toothpick by fetching an
 * EnrollmentRepository and a ThreadScheduler from the requesting scope and handing them to the
 * constructor.
 */
package com.zalsavel.feature.enrollment.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class IsEnrollmentsAvailableInteractor__Factory implements Factory<IsEnrollmentsAvailableInteractor> {
  @Override
  public IsEnrollmentsAvailableInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // Both values are resolved through getTargetScope, which returns the incoming scope. The
    // bindings in that scope therefore decide which repository and scheduler the interactor uses.
    EnrollmentRepository param1 = targetScope.getInstance(EnrollmentRepository.class);
    ThreadScheduler param2 = targetScope.getInstance(ThreadScheduler.class);
    return new IsEnrollmentsAvailableInteractor(param1, param2);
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
    // No parent or root scope is substituted.
    return scope;
  }
}
