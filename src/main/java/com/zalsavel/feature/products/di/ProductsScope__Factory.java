/*
 * Toothpick factory that resolves the Scope bound in the requesting scope and builds a
 * ProductsScope with it as parent. All flags are false and the target scope is the one passed in,
 * so no scoping or singleton caching applies.
 */
package com.zalsavel.feature.products.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductsScope__Factory implements Factory<ProductsScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ProductsScope createInstance(Scope scope) {
    // getTargetScope returns its argument, so this lookup runs against the requesting scope and
    // its ancestors.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new ProductsScope(parentScope);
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

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
