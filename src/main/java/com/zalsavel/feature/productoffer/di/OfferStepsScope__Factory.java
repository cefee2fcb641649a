/*
 * Builds an OfferStepsScope for Toothpick by handing its constructor the scope it was requested
 * from. Every flag method returns false, so the object is not kept per scope or as a singleton,
 * and each request gets a new one.
 */
package com.zalsavel.feature.productoffer.di;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class OfferStepsScope__Factory implements Factory<com.zalsavel.feature.productoffer.di.OfferStepsScope> {
  @Override
  public com.zalsavel.feature.productoffer.di.OfferStepsScope createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Toothpick binds Scope.class to the scope itself, so the constructor receives targetScope.
    com.zalsavel.feature.productoffer.di.OfferStepsScope component = new com.zalsavel.feature.productoffer.di.OfferStepsScope(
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
