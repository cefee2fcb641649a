/*
 * Creates a GetOpenAccumulationAmountInteractor from a ThreadScheduler and an
 * OpenAccumulationAmountStorage, both resolved in the given Toothpick scope. The result is
 * declared neither scoped nor singleton.
 */
package com.zalsavel.feature.openaccumulation.domain.amount;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetOpenAccumulationAmountInteractor__Factory implements Factory<GetOpenAccumulationAmountInteractor> {
  @Override public GetOpenAccumulationAmountInteractor createInstance(Scope scope) {
    // getTargetScope is the identity, so both lookups run against the caller's scope.
    Scope scope__ = getTargetScope(scope);
    ThreadScheduler threadScheduler = scope__.getInstance(ThreadScheduler.class);
    // The local named openAccumulationDataStorage holds the OpenAccumulationAmountStorage
    // instance, and it is passed as the second constructor argument.
    OpenAccumulationAmountStorage openAccumulationDataStorage = scope__.getInstance(OpenAccumulationAmountStorage.class);
    return new GetOpenAccumulationAmountInteractor(threadScheduler, openAccumulationDataStorage);
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  /**
   * Every flag is false, so Toothpick does not cache the interactor and calls createInstance again
   * on each injection.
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
