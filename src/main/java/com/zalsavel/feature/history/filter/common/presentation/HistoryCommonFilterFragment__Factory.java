package com.zalsavel.feature.history.filter.common.presentation;

import com.zalsavel.feature.history.filter.common.di.HistoryCommonFilterScope;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate a class and inject its dependencies. This factory
 * is for class {@link com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterFragment}.
 * <br>It is associated with:
 * <ul>
 *   <li>{@link com.zalsavel.feature.history.filter.common.presentation.HistoryCommonFilterFragment}
 * </ul>
 */
public final class HistoryCommonFilterFragment__Factory implements Factory<HistoryCommonFilterFragment> {
  @Override
  public HistoryCommonFilterFragment createInstance(Scope scope) {
    // The fragment gets its HistoryCommonFilterScope from the scope that asks for it, so that
    // scope must be able to resolve it.
    Scope targetScope = getTargetScope(scope);
    /*
     * Unbound scopes to be injected
     */
    HistoryCommonFilterScope historyCommonFilterScope = targetScope.getInstance(HistoryCommonFilterScope.class);
    // Each call creates a new fragment.
    return new HistoryCommonFilterFragment(historyCommonFilterScope);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * Every flag is false, so repeated lookups never return a stored fragment.
   */
  @Override
  public boolean hasReleasableAnnotation() {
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

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
