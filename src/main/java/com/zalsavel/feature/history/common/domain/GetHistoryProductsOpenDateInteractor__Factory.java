package com.zalsavel.feature.history.common.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of GetHistoryProductsOpenDateInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class GetHistoryProductsOpenDateInteractor__Factory implements Factory<GetHistoryProductsOpenDateInteractor> {
  @Override
  public GetHistoryProductsOpenDateInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new GetHistoryProductsOpenDateInteractor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
