/*
 * Creates GetCardOrderDataInteractor with the CardOrderParamsStorage bound in the requesting scope
 * as its single dependency. Unlike the selected address, city and office getters in this document,
 * it is given no ThreadScheduler. Each call builds a new, uncached interactor.
 */
package com.zalsavel.feature.cardorderv2.common.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class GetCardOrderDataInteractor__Factory implements Factory<GetCardOrderDataInteractor> {
  @Override
  public GetCardOrderDataInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    CardOrderParamsStorage cardOrderParamsStorage = targetScope.getInstance(CardOrderParamsStorage.class);
    return new GetCardOrderDataInteractor(cardOrderParamsStorage);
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
