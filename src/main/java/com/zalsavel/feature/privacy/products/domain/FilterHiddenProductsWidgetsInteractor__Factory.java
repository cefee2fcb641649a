/*
 * Provides a FilterHiddenProductsWidgetsInteractor with no dependencies; createInstance ignores
 * the scope and calls the no-argument constructor.
 */
package com.zalsavel.feature.privacy.products.domain;

import toothpick.Factory;
import toothpick.Scope;

public final class FilterHiddenProductsWidgetsInteractor__Factory implements Factory<FilterHiddenProductsWidgetsInteractor> {
  @Override
  public FilterHiddenProductsWidgetsInteractor createInstance(Scope scope) {
    // Every call yields a new interactor, and because all five annotation checks return false,
    // none is retained as a singleton.
    return new FilterHiddenProductsWidgetsInteractor();
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
