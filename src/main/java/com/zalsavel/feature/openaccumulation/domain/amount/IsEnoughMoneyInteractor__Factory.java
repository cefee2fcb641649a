/*
 * Builds an IsEnoughMoneyInteractor from a ThreadScheduler and the amount and source storages, all
 * taken from the same Toothpick scope. The lookups follow constructor-argument order, and the
 * results are handed straight to the constructor. The flags declare the type as unscoped and not a
 * singleton.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class IsEnoughMoneyInteractor__Factory implements Factory<IsEnoughMoneyInteractor> {
  @Override public IsEnoughMoneyInteractor createInstance(Scope scope) {
    // getTargetScope returns its argument, so every dependency is resolved in the caller's scope.
    Scope scope__ = getTargetScope(scope);
    // If any of the three lookups throws, creation stops before the constructor runs.
    ThreadScheduler threadScheduler = scope__.getInstance(ThreadScheduler.class);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationSourceStorage openAccumulationSourceStorage = scope__.getInstance(OpenAccumulationSourceStorage.class);
    // The arguments go in fetch order: scheduler, amount storage, source storage.
    return new IsEnoughMoneyInteractor(threadScheduler, openAccumulationAmountStorage, openAccumulationSourceStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * All flags are false, so Toothpick keeps no interactor and builds a new one for each request.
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
