/*
 * Supplies Toothpick with GetEnrollmentOperationInfoParamLiveInteractor instances, each wired to
 * the EnrollmentParamsRepository found in the calling scope.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentOperationInfoParamLiveInteractor__Factory implements Factory<GetEnrollmentOperationInfoParamLiveInteractor> {
  @Override
  public GetEnrollmentOperationInfoParamLiveInteractor createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    EnrollmentParamsRepository param1 = targetScope.getInstance(EnrollmentParamsRepository.class);
    // Calls new on every invocation and keeps no field, so this factory caches nothing. Each
    // annotation query below answers false.
    return new GetEnrollmentOperationInfoParamLiveInteractor(param1);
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
    // Returns its argument as is, so dependencies resolve in the caller's own scope rather than in
    // a parent scope.
    return scope;
  }
}
