/*
 * Gives Toothpick a way to build a SetEnrollmentDateParamInteractor, wiring in the
 * EnrollmentParamsRepository from the requesting scope.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetEnrollmentDateParamInteractor__Factory implements Factory<SetEnrollmentDateParamInteractor> {
  @Override
  public SetEnrollmentDateParamInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    // The repository comes from the caller's own scope, since getTargetScope returns it unchanged.
    // The interactor gets whichever EnrollmentParamsRepository that scope binds, and a new
    // interactor is made on each call.
    EnrollmentParamsRepository param1 = targetScope.getInstance(EnrollmentParamsRepository.class);
    return new SetEnrollmentDateParamInteractor(param1);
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
