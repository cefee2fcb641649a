/*
 * Creates an IsAccumulationGoalInteractor by fetching an OpenGoalStorage from the supplied
 * Toothpick scope and passing it to the constructor. No caching or scope binding is declared.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class IsAccumulationGoalInteractor__Factory implements Factory<IsAccumulationGoalInteractor> {
  @Override public IsAccumulationGoalInteractor createInstance(Scope scope) {
    // Because getTargetScope returns its argument, the lookup scope is the caller's own scope.
    Scope scope__ = getTargetScope(scope);
    OpenGoalStorage openGoalStorage = scope__.getInstance(OpenGoalStorage.class);
    return new IsAccumulationGoalInteractor(openGoalStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With no singleton or scope annotation reported, Toothpick builds a new interactor for every
   * request rather than reusing one.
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
