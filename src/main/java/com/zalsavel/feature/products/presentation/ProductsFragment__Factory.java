/*
 * Creates a ProductsFragment for Toothpick by reading a ProductsScope and a GlobalBuildConfig from
 * the requesting scope and passing both to the constructor.
 */
package com.zalsavel.feature.products.presentation;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class ProductsFragment__Factory implements Factory<ProductsFragment> {
  @Override
  public ProductsFragment createInstance(Scope parentScope) {
    // Despite the parentScope name, getTargetScope returns it unchanged, so both lookups run
    // against the caller's scope.
    Scope scope = getTargetScope(parentScope);
    com.zalsavel.feature.products.di.ProductsScope productsScope =
            scope.getInstance(com.zalsavel.feature.products.di.ProductsScope.class);
    com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig globalBuildConfig =
            scope.getInstance(com.zalsavel.domain.entity.buildconfig.GlobalBuildConfig.class);
    // Argument order follows the constructor: the ProductsScope object comes first, then the build
    // config.
    return new ProductsFragment(productsScope, globalBuildConfig);
  }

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

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
