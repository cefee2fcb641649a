package com.zalsavel.feature.history.filter.common.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate a class and inject its dependencies. This factory
 * is for class {@link com.zalsavel.feature.history.filter.common.di.HistoryCommonFilterScope}.
 * <br>It is associated with:
 * <ul>
 *   <li>{@link com.zalsavel.feature.history.filter.common.di.HistoryCommonFilterScope}
 * </ul>
 */
public final class HistoryCommonFilterScope__Factory implements Factory<HistoryCommonFilterScope> {
  @Override
  public HistoryCommonFilterScope createInstance(Scope scope) {
    // Uses the caller's scope unchanged, the same as the category filter scope factory.
    Scope targetScope = getTargetScope(scope);
    /*
     * Unbound scopes to be injected
     */
    Scope scope1 = targetScope.getInstance(Scope.class);
    return new HistoryCommonFilterScope(scope1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All flags are false, so nothing is kept between lookups.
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
