package com.zalsavel.feature.history.common.presentation.filter.type;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of HistoryTypeFilterResultMediator: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryTypeFilterResultMediator__Factory implements Factory<HistoryTypeFilterResultMediator> {
  @Override
  public HistoryTypeFilterResultMediator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new HistoryTypeFilterResultMediator();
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
