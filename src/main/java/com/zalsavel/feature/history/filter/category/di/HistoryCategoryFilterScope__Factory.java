package com.zalsavel.feature.history.filter.category.di;

import toothpick.Factory;
import toothpick.Scope;

/**
 * Factory class used by Toothpick to instantiate a class and inject its dependencies. This factory
 * is for class {@link com.zalsavel.feature.history.filter.category.di.HistoryCategoryFilterScope}.
 * <br>It is associated with:
 * <ul>
 *   <li>{@link com.zalsavel.feature.history.filter.category.di.HistoryCategoryFilterScope}
 * </ul>
 */
public final class HistoryCategoryFilterScope__Factory implements Factory<HistoryCategoryFilterScope> {
  @Override
  public HistoryCategoryFilterScope createInstance(Scope scope) {
    // Resolves from the passed scope itself, because getTargetScope returns it unchanged.
    Scope targetScope = getTargetScope(scope);
    /*
     * Unbound scopes to be injected
     */
    Scope scope1 = targetScope.getInstance(Scope.class);
    return new HistoryCategoryFilterScope(scope1);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * With every flag false, nothing is cached and each lookup creates a new instance.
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
