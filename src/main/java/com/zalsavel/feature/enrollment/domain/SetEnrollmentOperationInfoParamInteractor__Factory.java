/*
 * Lets Toothpick build a SetEnrollmentOperationInfoParamInteractor by looking up an
 * EnrollmentParamsRepository in the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class SetEnrollmentOperationInfoParamInteractor__Factory implements Factory<SetEnrollmentOperationInfoParamInteractor> {
  @Override
  public SetEnrollmentOperationInfoParamInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so the repository comes from the scope that asked. Each
    // call yields a separate interactor, and the factory keeps no state.
    final Scope targetScope = getTargetScope(scope);
    EnrollmentParamsRepository param1 = targetScope.getInstance(EnrollmentParamsRepository.class);
    return new SetEnrollmentOperationInfoParamInteractor(param1);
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
