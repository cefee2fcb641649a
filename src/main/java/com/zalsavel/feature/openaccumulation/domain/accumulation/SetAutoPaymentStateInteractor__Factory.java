/*
 * Creates a SetAutoPaymentStateInteractor for Toothpick from one OpenGoalStorage resolved in the
 * incoming scope. It declares no singleton, releasable or scope annotations.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetAutoPaymentStateInteractor__Factory implements Factory<SetAutoPaymentStateInteractor> {
  @Override public SetAutoPaymentStateInteractor createInstance(Scope scope) {
    // The target scope is the incoming scope itself, so no other scope is searched first.
    Scope scope__ = getTargetScope(scope);
    OpenGoalStorage openGoalStorage = scope__.getInstance(OpenGoalStorage.class);
    return new SetAutoPaymentStateInteractor(openGoalStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Returning false from every flag means Toothpick does not cache the interactor, and each
   * request builds one through createInstance.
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
