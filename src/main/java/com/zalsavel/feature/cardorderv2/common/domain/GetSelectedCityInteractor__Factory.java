/*
 * Creates GetSelectedCityInteractor from a ThreadScheduler and a CardOrderParamsStorage resolved
 * from the requesting scope. CitySelectionViewModel__Factory requests this type, so building a
 * view model leads to this lookup, which returns an interactor from this factory unless the scope
 * binds a shared instance. No flag is set, so each call here yields a new interactor.
 */
package com.zalsavel.feature.cardorderv2.common.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedCityInteractor__Factory implements Factory<GetSelectedCityInteractor> {
  @Override
  public GetSelectedCityInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CardOrderParamsStorage cardOrderParamsStorage = targetScope.getInstance(CardOrderParamsStorage.class);
    // Argument order matches GetSelectedAddressInteractor: the scheduler first, then the storage.
    return new GetSelectedCityInteractor(threadScheduler, cardOrderParamsStorage);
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
    return false;
  }
}
