/*
 * Produces a GetPickedPlanInteractor for Toothpick from a ThreadScheduler and an
 * OpenAccumulationPlanStorage, both resolved from the requesting scope. A new interactor is
 * returned on every call.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPickedPlanInteractor__Factory implements Factory<GetPickedPlanInteractor> {
  @Override
  public GetPickedPlanInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The plan storage type is also requested by the main interactor and the picked-details
    // factories. Whether they share one object is decided by the scope's binding.
    OpenAccumulationPlanStorage planStorage = targetScope.getInstance(OpenAccumulationPlanStorage.class);
    return new GetPickedPlanInteractor(threadScheduler, planStorage);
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
    // All flags are false, so Toothpick keeps no instance and calls createInstance for each
    // request.
    return false;
  }
}
