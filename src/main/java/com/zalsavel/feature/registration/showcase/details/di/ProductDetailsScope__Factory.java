/*
 * Creates a ProductDetailsScope for the Toothpick container by resolving a Scope from the
 * requesting scope and passing it to the constructor. getTargetScope hands back the scope it
 * receives, so lookup starts where the request came from, and every annotation flag is false, so
 * the container does not keep the object as a singleton or release it.
 */
package com.zalsavel.feature.registration.showcase.details.di;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductDetailsScope__Factory implements Factory<ProductDetailsScope> {
  @Override
  @SuppressWarnings("unchecked")
  public ProductDetailsScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Resolved through the target scope; if that scope and its parents have no binding for
    // Scope.class, the lookup fails and no ProductDetailsScope is built.
    Scope injectedScope = (Scope) targetScope.getInstance(Scope.class);
    com.zalsavel.feature.registration.showcase.details.di.ProductDetailsScope productDetailsScopeInstance = new com.zalsavel.feature.registration.showcase.details.di.ProductDetailsScope(
      injectedScope
    );
    return productDetailsScopeInstance;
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
