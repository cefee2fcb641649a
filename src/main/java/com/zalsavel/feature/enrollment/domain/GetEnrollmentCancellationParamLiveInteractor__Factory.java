/*
 * Produces GetEnrollmentCancellationParamLiveInteractor for Toothpick. Its one dependency, an
 * EnrollmentParamsRepository, is resolved in the scope given to createInstance, and all annotation
 * flags are false.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentCancellationParamLiveInteractor__Factory implements Factory<GetEnrollmentCancellationParamLiveInteractor> {
  @Override
  public GetEnrollmentCancellationParamLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // This is the same repository type the cancellation-confirmation factory resolves, so both
    // interactors work against whatever the scope binds for EnrollmentParamsRepository.
    EnrollmentParamsRepository paramsRepository = targetScope.getInstance(EnrollmentParamsRepository.class);
    return new GetEnrollmentCancellationParamLiveInteractor(paramsRepository);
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
