/*
 * Supplies Toothpick with a SetAccumulationPlanInteractor, built around an
 * OpenAccumulationPlanStorage taken from the requesting scope. The flags report that the result is
 * neither scoped nor cached.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetAccumulationPlanInteractor__Factory implements Factory<SetAccumulationPlanInteractor> {
  @Override public SetAccumulationPlanInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so the plan storage comes from the same scope
    // that asked for the interactor.
    Scope scope__ = getTargetScope(scope);
    // If this lookup throws, the constructor below never runs and no interactor is returned.
    OpenAccumulationPlanStorage openAccumulationPlanStorage = scope__.getInstance(OpenAccumulationPlanStorage.class);
    return new SetAccumulationPlanInteractor(openAccumulationPlanStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * All flags are false, so each injection of the interactor builds a fresh object.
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
