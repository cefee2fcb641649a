/*
 * Builds a GetPickedCurrencyInteractor for Toothpick by resolving a thread scheduler and the
 * accumulation amount storage from the scope given by getTargetScope and passing both to the
 * constructor. The annotation methods all return false, so each request produces its own
 * interactor.
 */
package com.zalsavel.feature.openaccumulation.domain.currency;

import com.zalsavel.feature.openaccumulation.data.OpenAccumulationAmountStorage;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetPickedCurrencyInteractor__Factory implements Factory<GetPickedCurrencyInteractor> {
  @Override
  public GetPickedCurrencyInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    OpenAccumulationAmountStorage openAccumulationAmountStorage = targetScope.getInstance(OpenAccumulationAmountStorage.class);
    return new GetPickedCurrencyInteractor(threadScheduler, openAccumulationAmountStorage);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    // The requesting scope is searched directly, so the amount storage comes from wherever this
    // interactor is being injected.
    return scope;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
