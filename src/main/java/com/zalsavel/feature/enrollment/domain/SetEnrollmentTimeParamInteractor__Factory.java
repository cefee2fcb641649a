/*
 * Supplies a SetEnrollmentTimeParamInteractor to Toothpick, each instance wired to the
 * EnrollmentParamsRepository bound in the calling scope.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetEnrollmentTimeParamInteractor__Factory implements Factory<SetEnrollmentTimeParamInteractor> {
  @Override
  public SetEnrollmentTimeParamInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The repository is resolved from the scope getTargetScope returns, which is the caller's own.
    // A new interactor is constructed every time.
    EnrollmentParamsRepository param1 = targetScope.getInstance(EnrollmentParamsRepository.class);
    return new SetEnrollmentTimeParamInteractor(param1);
  }

  @Override
  public boolean hasScopeAnnotation() {
    // Tells Toothpick the type has no scope annotation.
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
