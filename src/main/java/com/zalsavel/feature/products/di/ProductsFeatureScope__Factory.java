/*
 * Toothpick factory that builds a ProductsFeatureScope from the Scope binding found in the scope
 * it is given. getTargetScope returns that scope unchanged, and all annotation flags are false, so
 * the class is treated as unscoped and non-singleton.
 */
package com.zalsavel.feature.products.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductsFeatureScope__Factory implements Factory<ProductsFeatureScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ProductsFeatureScope createInstance(Scope scope) {
    // The Scope instance is resolved through the requesting scope and its parents, then handed to
    // the constructor as the parent.
    Scope parentScope = getTargetScope(scope).getInstance(Scope.class);
    return new ProductsFeatureScope(parentScope);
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
