/*
 * Builds a GetSelectedAutoPaymentDayInteractor for Toothpick. Its only dependency is an
 * OpenGoalStorage, resolved from the requesting scope.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedAutoPaymentDayInteractor__Factory implements Factory<GetSelectedAutoPaymentDayInteractor> {
  @Override
  public GetSelectedAutoPaymentDayInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // No ThreadScheduler is requested here, so the constructor receives only the storage.
    OpenGoalStorage openGoalStorage = targetScope.getInstance(OpenGoalStorage.class);
    return new GetSelectedAutoPaymentDayInteractor(openGoalStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is used as the target, so the storage lookup happens in the caller's
    // scope.
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // With every flag false, the interactor is neither scoped nor reused, and each request creates
    // a new one.
    return false;
  }
}
