package com.zalsavel.feature.history.common.presentation.filter.category;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of HistoryCategoryFilterResultMediator: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryCategoryFilterResultMediator__Factory implements Factory<HistoryCategoryFilterResultMediator> {
  @Override
  public HistoryCategoryFilterResultMediator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new HistoryCategoryFilterResultMediator();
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
