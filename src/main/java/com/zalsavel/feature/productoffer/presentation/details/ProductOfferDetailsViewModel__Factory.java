/*
 * Builds a ProductOfferDetailsViewModel for Toothpick from five dependencies looked up in the
 * requesting scope: GetProductOffersInteractor, LocalProductOfferDetailsNavigator, a
 * ResourceReader, ProductOfferDetailsFragmentArgs and ClearProductOfferInteractor. With every flag
 * false, each lookup creates a new view model.
 */
package com.zalsavel.feature.productoffer.presentation.details;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("unchecked")
public final class ProductOfferDetailsViewModel__Factory implements Factory<com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsViewModel> {
  @Override
  public com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsViewModel createInstance(
      Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // Unless a binding overrides them, the two interactors are built by their own factories in
    // this same scope, which pulls in the repository and, for GetProductOffersInteractor, the
    // scheduler. ProductOfferDetailsFragmentArgs and LocalProductOfferDetailsNavigator must also
    // be resolvable from this scope when the view model is requested.
    com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsViewModel component = new com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsViewModel(
        targetScope.getInstance(com.zalsavel.feature.productoffer.domain.GetProductOffersInteractor.class), 
        targetScope.getInstance(com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator.class), 
        targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class), 
        targetScope.getInstance(com.zalsavel.feature.productoffer.presentation.details.ProductOfferDetailsFragmentArgs.class), 
        targetScope.getInstance(com.zalsavel.feature.productoffer.domain.ClearProductOfferInteractor.class)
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
