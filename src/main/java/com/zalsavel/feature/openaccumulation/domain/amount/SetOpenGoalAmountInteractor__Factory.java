/*
 * Creates a SetOpenGoalAmountInteractor from one OpenAccumulationAmountStorage resolved in the
 * given Toothpick scope. The flags mark it as uncached and unscoped.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetOpenGoalAmountInteractor__Factory implements Factory<SetOpenGoalAmountInteractor> {
  @Override public SetOpenGoalAmountInteractor createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so the storage is found from the requester's
    // scope.
    Scope scope__ = getTargetScope(scope);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    return new SetOpenGoalAmountInteractor(openAccumulationAmountStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With all flags false, Toothpick calls createInstance for each request instead of holding on to
   * an instance.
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
