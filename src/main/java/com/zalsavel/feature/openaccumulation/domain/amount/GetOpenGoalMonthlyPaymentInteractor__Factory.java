/*
 * Creates a GetOpenGoalMonthlyPaymentInteractor from three storages resolved in one Toothpick
 * scope: amount, calculator and plan. The objects are fetched in constructor-argument order and
 * passed straight through. No scheduler is requested here. Every flag returns false, so the
 * interactor is not cached.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenGoalMonthlyPaymentInteractor__Factory implements Factory<GetOpenGoalMonthlyPaymentInteractor> {
  @Override public GetOpenGoalMonthlyPaymentInteractor createInstance(Scope scope) {
    // getTargetScope returns the given scope, so all three storages come from the requester's
    // scope.
    Scope scope__ = getTargetScope(scope);
    // The lookups run in sequence, so a failure in any of them leaves the later ones unfetched and
    // the constructor uncalled.
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationCalculatorStorage openAccumulationCalculatorStorage = scope__.getInstance(OpenAccumulationCalculatorStorage.class);
    OpenAccumulationPlanStorage openAccumulationPlanStorage = scope__.getInstance(OpenAccumulationPlanStorage.class);
    // The arguments follow the lookup order: amount storage, calculator storage, plan storage.
    return new GetOpenGoalMonthlyPaymentInteractor(openAccumulationAmountStorage, openAccumulationCalculatorStorage, openAccumulationPlanStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No singleton or scope annotation is reported, so each injection runs createInstance and gets a
   * new interactor.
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
