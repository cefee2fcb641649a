/*
 * Creates HistoryFragment instances for the Toothpick injector by asking the resolved scope for a
 * HistoryScope and passing it to the fragment's constructor.
 */
package com.zalsavel.feature.history.list.presentation;

import com.zalsavel.feature.history.list.di.HistoryScope;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryFragment__Factory implements Factory<HistoryFragment> {
  @Override
  public HistoryFragment createInstance(Scope scope) {
    // The scope is used unchanged, so a HistoryScope must be obtainable from the scope handed in
    // or from one of its parents.
    HistoryScope historyScope = getTargetScope(scope).getInstance(HistoryScope.class);
    return new HistoryFragment(historyScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five flags return false, so the injector applies no scope, singleton or releasable
   * handling and each request yields a new fragment.
   */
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
