/*
 * Builds a ProductOfferDetailsFragment by constructor injection, passing it the ProductOfferScope
 * resolved from the requesting scope.
 */
package com.zalsavel.feature.productoffer.presentation.details;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProductOfferDetailsFragment__Factory implements Factory<com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragment> {
  @Override
  public com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragment createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Unless an explicit binding overrides it, Toothpick serves this lookup through
    // ProductOfferScope__Factory, which wraps the same scope. The fragment therefore gets a new
    // ProductOfferScope built around the scope it was requested from.
    com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragment component = new com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragment(
        targetScope.getInstance(com.zalsavel.feature.productoffer.di.ProductOfferScope.class)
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
