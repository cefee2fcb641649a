/*
 * Supplies a GetOpenGoalAmountInteractor to Toothpick, built around a single
 * OpenAccumulationAmountStorage from the requesting scope. It declares no caching or scope.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenGoalAmountInteractor__Factory implements Factory<GetOpenGoalAmountInteractor> {
  @Override public GetOpenGoalAmountInteractor createInstance(Scope scope) {
    // Since getTargetScope returns its argument, the storage is taken from the scope that made the
    // request.
    Scope scope__ = getTargetScope(scope);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    return new GetOpenGoalAmountInteractor(openAccumulationAmountStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * All flags are false, so each injection of this interactor builds a fresh one rather than
   * reusing an earlier instance.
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
