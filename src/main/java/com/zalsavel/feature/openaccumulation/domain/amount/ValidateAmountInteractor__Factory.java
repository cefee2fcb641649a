/*
 * Builds a ValidateAmountInteractor from five collaborators resolved in the same Toothpick scope:
 * the amount, source, goal and plan storages and an InterestRateRepository. The lookups run in
 * constructor-argument order and go straight into the constructor. Every flag returns false, so
 * the interactor is not cached and is rebuilt on each request.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPlanStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage;
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;
import com.zalsavel.feature.openaccumulation.domain.interestrate.InterestRateRepository;

import toothpick.Factory;
import toothpick.Scope;

public final class ValidateAmountInteractor__Factory implements Factory<ValidateAmountInteractor> {
  @Override public ValidateAmountInteractor createInstance(Scope scope) {
    // getTargetScope returns the scope unchanged, so all five lookups use the caller's scope.
    Scope scope__ = getTargetScope(scope);
    // The lookups run in sequence, so if one throws, the ones after it are skipped and no
    // interactor is produced.
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationSourceStorage openAccumulationSourceStorage = scope__.getInstance(OpenAccumulationSourceStorage.class);
    OpenGoalStorage openGoalStorage = scope__.getInstance(OpenGoalStorage.class);
    OpenAccumulationPlanStorage openAccumulationPlanStorage = scope__.getInstance(OpenAccumulationPlanStorage.class);
    // The InterestRateRepository comes from the domain interestrate package, unlike the four
    // storages above, but it is resolved from the same scope.
    InterestRateRepository interestRateRepository = scope__.getInstance(InterestRateRepository.class);
    // The arguments keep the fetch order: amount, source, goal and plan storages, then the
    // interest-rate repository.
    return new ValidateAmountInteractor(openAccumulationAmountStorage, openAccumulationSourceStorage, openGoalStorage, openAccumulationPlanStorage, interestRateRepository);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * No singleton or scope annotation is reported, so each injection yields a new interactor from
   * this factory.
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
