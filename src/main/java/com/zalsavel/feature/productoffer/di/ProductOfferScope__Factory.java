/*
 * Creates a ProductOfferScope whenever Toothpick needs one, passing in the scope that asked for
 * it. Since every flag method answers false, no instance is cached or released, and each lookup
 * runs createInstance again.
 */
package com.zalsavel.feature.productoffer.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProductOfferScope__Factory implements Factory<com.zalsavel.feature.productoffer.di.ProductOfferScope> {
  @Override
  public com.zalsavel.feature.productoffer.di.ProductOfferScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Resolves to the requesting scope itself, because Toothpick binds Scope.class to each scope.
    com.zalsavel.feature.productoffer.di.ProductOfferScope component = new com.zalsavel.feature.productoffer.di.ProductOfferScope(
        targetScope.getInstance(Scope.class)
    );
    return component;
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
  public boolean hasProvidesSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
