/*
 * Creates HistoryPeriodFilterSelectorScope objects for Toothpick: createInstance reads the Scope
 * instance resolved in the scope it receives and passes it to the constructor as the parent. Every
 * flag method returns false, so the factory declares no singleton, releasable or scope annotation
 * for the created object.
 */
package com.zalsavel.feature.history.filter.periodselector.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryPeriodFilterSelectorScope__Factory implements Factory<HistoryPeriodFilterSelectorScope> {
  @Override
  public HistoryPeriodFilterSelectorScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope .class);
    return new HistoryPeriodFilterSelectorScope(parentScope);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
