/*
 * Creates a ProductDetailsFragment for the Toothpick container, passing a ProductDetailsScope
 * resolved from the requesting scope to the fragment's constructor. getTargetScope returns the
 * scope it receives and no annotation flag is set, so each call builds a new fragment rather than
 * reusing one.
 */
package com.zalsavel.feature.registration.showcase.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductDetailsFragment__Factory implements Factory<ProductDetailsFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public ProductDetailsFragment createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // ProductDetailsScope__Factory sets no singleton flag, so when this lookup goes through that
    // factory, each fragment gets its own ProductDetailsScope.
    com.zalsavel.feature.registration.showcase.details.di.ProductDetailsScope productDetailsScope = (com.zalsavel.feature.registration.showcase.details.di.ProductDetailsScope) targetScope.getInstance(com.zalsavel.feature.registration.showcase.details.di.ProductDetailsScope.class);;
    com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsFragment productDetailsFragmentInstance = new com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsFragment(
      productDetailsScope
    );
    return productDetailsFragmentInstance;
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
