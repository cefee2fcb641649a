/*
 * Creates GetSelectedAddressInteractor from a ThreadScheduler and a CardOrderParamsStorage, both
 * resolved from the requesting scope. It takes the same two types as GetSelectedCityInteractor, so
 * both work on one storage instance whenever the scope provides a shared one. All flags are false,
 * so nothing is cached.
 */
package com.zalsavel.feature.cardorderv2.common.domain;

import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class GetSelectedAddressInteractor__Factory implements Factory<GetSelectedAddressInteractor> {
  @Override
  public GetSelectedAddressInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    ThreadScheduler threadScheduler = targetScope.getInstance(ThreadScheduler.class);
    CardOrderParamsStorage cardOrderParamsStorage = targetScope.getInstance(CardOrderParamsStorage.class);
    // The scheduler comes first in this constructor, while SetSelectedAddressInteractor takes only
    // the storage.
    return new GetSelectedAddressInteractor(threadScheduler, cardOrderParamsStorage);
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
