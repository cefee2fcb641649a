/*
 * Toothpick factory that builds a ProductOperationDetailsFragment from a single
 * ProductOperationDetailsScope resolved in the requesting scope. getTargetScope returns that scope
 * unchanged, and all five annotation flags return false, so each call constructs a new fragment.
 */
package com.zalsavel.feature.productdoperationdetails.presentation;

import com.zalsavel.feature.productdoperationdetails.di.ProductOperationDetailsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductOperationDetailsFragment__Factory implements Factory<ProductOperationDetailsFragment> {
  @Override
  public ProductOperationDetailsFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The feature scope object is itself treated as an injectable dependency, so it must be bound
    // in the requesting scope or a parent before the fragment is created.
    com.zalsavel.feature.productdoperationdetails.di.ProductOperationDetailsScope productOperationDetailsScope0 = targetScope.getInstance(com.zalsavel.feature.productdoperationdetails.di.ProductOperationDetailsScope.class);
    return new ProductOperationDetailsFragment(productOperationDetailsScope0);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
