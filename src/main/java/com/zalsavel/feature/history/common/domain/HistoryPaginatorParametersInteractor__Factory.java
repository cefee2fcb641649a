package com.zalsavel.feature.history.common.domain;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of HistoryPaginatorParametersInteractor: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryPaginatorParametersInteractor__Factory implements Factory<HistoryPaginatorParametersInteractor> {
  @Override
  public HistoryPaginatorParametersInteractor createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage param1 = targetScope.getInstance(com.zalsavel.feature.history.common.data.HistoryPaginatorParametersStorage.class);
    return new HistoryPaginatorParametersInteractor(param1);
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
