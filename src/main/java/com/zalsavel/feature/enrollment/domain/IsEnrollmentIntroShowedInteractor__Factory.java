/*
 * Produces an IsEnrollmentIntroShowedInteractor for Toothpick, backed by the EnrollmentRepository
 * found in the calling scope.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class IsEnrollmentIntroShowedInteractor__Factory implements Factory<IsEnrollmentIntroShowedInteractor> {
  @Override
  public IsEnrollmentIntroShowedInteractor createInstance(Scope scope) {
    // No ThreadScheduler is fetched here, unlike the slot and list interactors. The constructor
    // takes the repository alone, and a new object is made on each call.
    final Scope targetScope = getTargetScope(scope);
    EnrollmentRepository param1 = targetScope.getInstance(EnrollmentRepository.class);
    return new IsEnrollmentIntroShowedInteractor(param1);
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

  /**
   * Returning false means this factory declares no singleton annotation to Toothpick.
   */
  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
