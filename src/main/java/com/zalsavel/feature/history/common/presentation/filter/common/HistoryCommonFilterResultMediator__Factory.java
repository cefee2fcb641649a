package com.zalsavel.feature.history.common.presentation.filter.common;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of HistoryCommonFilterResultMediator: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryCommonFilterResultMediator__Factory implements Factory<HistoryCommonFilterResultMediator> {
  @Override
  public HistoryCommonFilterResultMediator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new HistoryCommonFilterResultMediator();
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
