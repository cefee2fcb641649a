/*
 * Lets Toothpick build a ProductApiProvider by fetching the ApiFactory from the requesting scope
 * and handing it to the constructor. With every flag false, nothing is cached and every request
 * gets a new provider.
 */
package com.zalsavel.feature.productoffer.data;

import com.zalsavel.base.data.network.ApiFactory;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductApiProvider__Factory implements Factory<ProductApiProvider> {
  @Override
  public ProductApiProvider createInstance(Scope scope) {
    Scope toothpick_scope = getTargetScope(scope);
    // The ApiFactory must be bound in this scope or an ancestor, or the lookup fails before a
    // provider is created.
    ApiFactory factory = toothpick_scope.getInstance(ApiFactory.class);
    ProductApiProvider productApiProvider = new ProductApiProvider(factory);
    return productApiProvider;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
