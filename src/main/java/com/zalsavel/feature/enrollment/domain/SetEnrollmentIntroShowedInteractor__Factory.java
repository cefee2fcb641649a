/*
 * Creates a SetEnrollmentIntroShowedInteractor for Toothpick, resolving its EnrollmentRepository
 * from the calling scope.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetEnrollmentIntroShowedInteractor__Factory implements Factory<SetEnrollmentIntroShowedInteractor> {
  @Override
  public SetEnrollmentIntroShowedInteractor createInstance(Scope scope) {
    // Only the repository is needed. It is looked up in the scope getTargetScope returns, which is
    // the one passed in, and the result goes straight into a new interactor.
    final Scope targetScope = getTargetScope(scope);
    EnrollmentRepository param1 = targetScope.getInstance(EnrollmentRepository.class);
    return new SetEnrollmentIntroShowedInteractor(param1);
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
    // No singleton annotation is reported, so nothing here marks the type for reuse.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
