/*
 * Creates a GetAutoPaymentStateLiveInteractor for Toothpick. Its only dependency is an
 * OpenGoalStorage resolved from the requesting scope, and a new interactor is built for every
 * request.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetAutoPaymentStateLiveInteractor__Factory implements Factory<GetAutoPaymentStateLiveInteractor> {
  @Override
  public GetAutoPaymentStateLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Unlike most of these interactor factories, this one requests no ThreadScheduler. The storage
    // is its only input.
    OpenGoalStorage openGoalStorage = targetScope.getInstance(OpenGoalStorage.class);
    return new GetAutoPaymentStateLiveInteractor(openGoalStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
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
    // With every flag false, Toothpick caches nothing, and createInstance runs each time.
    return false;
  }
}
