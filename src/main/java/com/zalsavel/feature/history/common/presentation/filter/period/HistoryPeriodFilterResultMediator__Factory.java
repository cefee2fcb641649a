package com.zalsavel.feature.history.common.presentation.filter.period;

import toothpick.Factory;
import toothpick.Scope;

/** Toothpick's factory of HistoryPeriodFilterResultMediator: no scope annotation, so a new instance from the requesting scope each time. */
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class HistoryPeriodFilterResultMediator__Factory implements Factory<HistoryPeriodFilterResultMediator> {
  @Override
  public HistoryPeriodFilterResultMediator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);

    return new HistoryPeriodFilterResultMediator();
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
