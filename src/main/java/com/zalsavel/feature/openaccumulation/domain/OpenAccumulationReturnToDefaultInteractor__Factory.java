/*
 * Constructs an OpenAccumulationReturnToDefaultInteractor for Toothpick. It resolves seven storage
 * objects from the requesting scope and passes them to the constructor in the constructor's
 * parameter order. It requests only storage types, with no repository or thread scheduler. It
 * keeps no state and returns a new interactor for each call.
 */
package com.zalsavel.feature.openaccumulation.domain;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCalculatorStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationCurrencyStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationPeriodStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationResultStorage;
import com.zalsavel.feature.openaccumulation.data.OpenAccumulationSourceStorage;
import com.zalsavel.feature.openaccumulation.data.OpenGoalStorage;

import toothpick.Factory;
import toothpick.Scope;

public final class OpenAccumulationReturnToDefaultInteractor__Factory implements Factory<OpenAccumulationReturnToDefaultInteractor> {
  @Override
  public OpenAccumulationReturnToDefaultInteractor createInstance(Scope scope) {
    // Every storage lookup below runs in this same scope, so the scope must be able to supply all
    // seven types or construction fails.
    Scope targetScope = getTargetScope(scope);
    OpenAccumulationAmountStorage accumulationAmountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    OpenAccumulationSourceStorage accumulationSourceStorage = targetScope.getInstance(OpenAccumulationSourceStorage.class);
    OpenAccumulationPeriodStorage accumulationPeriodStorage = targetScope.getInstance(OpenAccumulationPeriodStorage.class);
    // The currency and result storages are requested only here among these factories. The other
    // storages also feed the main interactor and the accumulation getters.
    OpenAccumulationCurrencyStorage accumulationCurrencyStorage = targetScope.getInstance(OpenAccumulationCurrencyStorage.class);
    OpenAccumulationCalculatorStorage accumulationCalculatorStorage = targetScope.getInstance(OpenAccumulationCalculatorStorage.class);
    OpenGoalStorage openGoalStorage = targetScope.getInstance(OpenGoalStorage.class);
    OpenAccumulationResultStorage accumulationResultStorage = targetScope.getInstance(OpenAccumulationResultStorage.class);
    // The order of the seven arguments must match the constructor's parameters, so change both
    // together.
    return new OpenAccumulationReturnToDefaultInteractor(accumulationAmountStorage, accumulationSourceStorage, accumulationPeriodStorage, accumulationCurrencyStorage, accumulationCalculatorStorage, openGoalStorage, accumulationResultStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    // All flags are false, so no instance is cached and each request creates a fresh interactor.
    return false;
  }
}
