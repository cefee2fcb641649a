/*
 * Creates HistoryPeriodFilterScope objects for Toothpick: createInstance reads the Scope instance
 * resolved in the scope it is handed and passes it to the constructor as the parent scope. All
 * five flag methods return false, so this factory declares no singleton, releasable or scope
 * annotation for what it creates.
 */
package com.zalsavel.feature.history.filter.period.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryPeriodFilterScope__Factory implements Factory<HistoryPeriodFilterScope> {
  @Override
  public HistoryPeriodFilterScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope .class);
    return new HistoryPeriodFilterScope(parentScope);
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
