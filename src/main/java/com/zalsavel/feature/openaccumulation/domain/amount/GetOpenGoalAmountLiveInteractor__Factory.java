/*
 * Builds a GetOpenGoalAmountLiveInteractor from a ThreadScheduler and an
 * OpenAccumulationAmountStorage, both looked up in the given Toothpick scope. The flags mark the
 * result as unscoped, so it is not kept between requests.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenGoalAmountLiveInteractor__Factory implements Factory<GetOpenGoalAmountLiveInteractor> {
  @Override public GetOpenGoalAmountLiveInteractor createInstance(Scope scope) {
    // The target scope is the incoming scope unchanged, so no other scope is consulted first.
    Scope scope__ = getTargetScope(scope);
    ThreadScheduler threadScheduler = scope__.getInstance(ThreadScheduler.class);
    // Although the local is named openAccumulationDataStorage, it holds an
    // OpenAccumulationAmountStorage, which becomes the second constructor argument after the
    // scheduler.
    OpenAccumulationAmountStorage openAccumulationDataStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    return new GetOpenGoalAmountLiveInteractor(threadScheduler, openAccumulationDataStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With every flag false, Toothpick builds a new interactor through this factory for each
   * request.
   */
  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
