/*
 * Creates HistoryProductsFilterScope objects for Toothpick by reading the Scope instance resolved
 * in the given scope and passing it to the constructor as the parent. Each of the five flag
 * methods returns false, so the factory declares no singleton, releasable or scope annotation.
 */
package com.zalsavel.feature.history.filter.product.di;

import toothpick.Factory;
import toothpick.Scope;

public final class HistoryProductsFilterScope__Factory implements Factory<HistoryProductsFilterScope> {
  @Override
  public HistoryProductsFilterScope createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope).getInstance(Scope .class);
    return new HistoryProductsFilterScope(parentScope);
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
