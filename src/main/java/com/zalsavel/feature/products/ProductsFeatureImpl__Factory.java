/*
 * A Toothpick factory that builds ProductsFeatureImpl from the scope it is given, taking a
 * ProductsFeatureScope and a ThreadScheduler out of that scope and passing them to the
 * constructor. Every annotation query answers false.
 */
package com.zalsavel.feature.products;

import com.zalsavel.feature.products.di.ProductsFeatureScope;
import com.zalsavel.legacy.domain.execution.ThreadScheduler;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductsFeatureImpl__Factory implements Factory<ProductsFeatureImpl> {
  @Override
  public ProductsFeatureImpl createInstance(Scope scope) {
    // The scope passed in is used as it is, so both dependencies must be available from it or from
    // its parents.
    Scope targetScope = getTargetScope(scope);
    ProductsFeatureScope productsFeatureScope = targetScope.getInstance(com.zalsavel.feature.products.di.ProductsFeatureScope.class);
    ThreadScheduler threadScheduler = targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);
    return new ProductsFeatureImpl(productsFeatureScope, threadScheduler);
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
