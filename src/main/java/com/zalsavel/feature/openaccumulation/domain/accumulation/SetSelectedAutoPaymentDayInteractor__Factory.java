/*
 * Supplies a SetSelectedAutoPaymentDayInteractor to Toothpick, wired with an OpenGoalStorage
 * looked up in the requesting scope. The flags declare no singleton or scope, so each request gets
 * a new instance.
 */
package com.zalsavel.feature.openaccumulation.domain.accumulation;

import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class SetSelectedAutoPaymentDayInteractor__Factory implements Factory<SetSelectedAutoPaymentDayInteractor> {
  @Override public SetSelectedAutoPaymentDayInteractor createInstance(Scope scope) {
    // Since getTargetScope is the identity, the lookup happens in the scope that was passed in.
    Scope scope__ = getTargetScope(scope);
    OpenGoalStorage openGoalStorage = scope__.getInstance(OpenGoalStorage.class);
    return new SetSelectedAutoPaymentDayInteractor(openGoalStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * With every flag false, Toothpick does not hold on to the interactor it receives from this
   * factory.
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
