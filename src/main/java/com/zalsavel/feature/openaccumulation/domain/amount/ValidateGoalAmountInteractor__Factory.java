/*
 * Creates a ValidateGoalAmountInteractor from the amount and source storages, both looked up in
 * the given Toothpick scope. The flags declare the result neither scoped nor singleton.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateGoalAmountInteractor__Factory implements Factory<ValidateGoalAmountInteractor> {
  @Override public ValidateGoalAmountInteractor createInstance(Scope scope) {
    // Because getTargetScope returns its argument, both storages come from the requester's scope.
    Scope scope__ = getTargetScope(scope);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationSourceStorage openAccumulationSourceStorage = scope__.getInstance(OpenAccumulationSourceStorage.class);
    // The amount storage is passed first and the source storage second, matching the order of the
    // lookups above.
    return new ValidateGoalAmountInteractor(openAccumulationAmountStorage, openAccumulationSourceStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * All five flags are false, so Toothpick does not cache the interactor, and each request runs
   * createInstance again.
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
