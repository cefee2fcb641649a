/*
 * Wires a GetOpenGoalLiveInteractor for Toothpick by resolving a ThreadScheduler and an
 * OpenGoalStorage from the requesting scope and passing both to its constructor.
 */
package com.zalsavel.feature.openaccumulation.domain;

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenGoalLiveInteractor__Factory implements Factory<GetOpenGoalLiveInteractor> {
  @Override
  public GetOpenGoalLiveInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    // The storage comes from the same scope as the scheduler. Whether other interactors share this
    // storage object depends on how that scope binds the type.
    OpenGoalStorage openGoalStorage = targetScope.getInstance(OpenGoalStorage.class);
    return new GetOpenGoalLiveInteractor(threadScheduler, openGoalStorage);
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
    // All flags are false, so each injection repeats both lookups and returns a new interactor.
    return false;
  }
}
