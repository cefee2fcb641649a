/*
 * Toothpick factory that creates ProductRelationsInMemoryStorage through its no-argument
 * constructor, so it needs nothing from the scope.
 */
package com.zalsavel.feature.data.storage.metal;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductRelationsInMemoryStorage__Factory implements Factory<ProductRelationsInMemoryStorage> {

  /**
   * Builds a fresh instance on each call and never uses the scope parameter.
   */
  @Override public ProductRelationsInMemoryStorage createInstance(Scope scope) {
    ProductRelationsInMemoryStorage target = new ProductRelationsInMemoryStorage();
    return target;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * This flag and the four below all return false, so no singleton, releasable or scope annotation
   * applies to the binding.
   */
  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

}
