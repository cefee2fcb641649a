package com.zalsavel.feature.history.common.presentation.filter.products;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of HistoryProductsFilterResultMediator: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryProductsFilterResultMediator__Factory implements Factory<HistoryProductsFilterResultMediator> {
  @Override
  public HistoryProductsFilterResultMediator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new HistoryProductsFilterResultMediator();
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
