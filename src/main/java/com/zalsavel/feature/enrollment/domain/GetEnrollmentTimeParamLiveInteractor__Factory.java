/*
 * Lets Toothpick construct a GetEnrollmentTimeParamLiveInteractor by fetching an
 * EnrollmentParamsRepository from the requesting scope and passing it to the constructor.
 */
package com.zalsavel.feature.enrollment.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetEnrollmentTimeParamLiveInteractor__Factory implements Factory<GetEnrollmentTimeParamLiveInteractor> {
  @Override
  public GetEnrollmentTimeParamLiveInteractor createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the repository comes from the same scope that
    // asked for the interactor.
    final Scope targetScope = getTargetScope(scope);
    EnrollmentParamsRepository param1 = targetScope.getInstance(EnrollmentParamsRepository.class);
    return new GetEnrollmentTimeParamLiveInteractor(param1);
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
    // Like the other flags, this tells Toothpick the type has no singleton annotation.
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
