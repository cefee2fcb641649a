/*
 * Builds a GetEnrollmentDateParamLiveInteractor for Toothpick by resolving its single
 * EnrollmentParamsRepository dependency from the scope it is given and passing it to the
 * constructor.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentDateParamLiveInteractor__Factory implements Factory<GetEnrollmentDateParamLiveInteractor> {
  @Override
  public GetEnrollmentDateParamLiveInteractor createInstance(Scope scope) {
    // getTargetScope hands back the same scope, so the repository is looked up in whichever scope
    // requested this interactor. A new interactor is created on each call.
    final Scope targetScope = getTargetScope(scope);
    EnrollmentParamsRepository param1 = targetScope.getInstance(EnrollmentParamsRepository.class);
    return new GetEnrollmentDateParamLiveInteractor(param1);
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
