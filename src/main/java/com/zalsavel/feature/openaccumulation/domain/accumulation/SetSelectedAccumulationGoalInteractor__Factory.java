/*
 * Builds a SetSelectedAccumulationGoalInteractor by taking an OpenGoalStorage from the given
 * Toothpick scope and passing it to the constructor. The flags mark the result as unscoped, so it
 * is not kept between requests.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedAccumulationGoalInteractor__Factory implements Factory<SetSelectedAccumulationGoalInteractor> {
  @Override public SetSelectedAccumulationGoalInteractor createInstance(Scope scope) {
    // getTargetScope returns the argument unchanged, so the storage is resolved from the
    // requester's scope.
    Scope scope__ = getTargetScope(scope);
    OpenGoalStorage openGoalStorage = scope__.getInstance(OpenGoalStorage.class);
    return new SetSelectedAccumulationGoalInteractor(openGoalStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No flag is set, so a new interactor is made for each injection.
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
