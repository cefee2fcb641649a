/*
 * Creates a ProductOfferStepsFragment for Toothpick by resolving one OfferStepsScope from the
 * given scope and passing it to the constructor. Each call yields a new instance, and every
 * annotation flag returns false, so no scoping or release behaviour is declared.
 */
package com.zalsavel.feature.productoffer.presentation.steps;

import com.zalsavel.feature.productoffer.di.OfferStepsScope;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductOfferStepsFragment__Factory implements Factory<ProductOfferStepsFragment> {
  @Override

  @SuppressWarnings("unchecked")
  public ProductOfferStepsFragment createInstance(Scope scope) {
    // The target scope is the given scope itself, so the OfferStepsScope binding must be reachable
    // from it.
    Scope targetScope = getTargetScope(scope);
    OfferStepsScope arg0 = (OfferStepsScope) targetScope.getInstance(OfferStepsScope.class);
    return new ProductOfferStepsFragment(arg0);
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
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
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
