/*
 * Builds a ProductOfferStepsViewModel for Toothpick by pulling its fragment args, navigator,
 * offer-item interactor and ResourceReader from the scope it is handed, then calling the
 * constructor in parameter order. Each createInstance call makes a new view model. All annotation
 * queries answer false, so the type is declared unscoped and not releasable.
 */
package com.zalsavel.feature.productoffer.presentation.steps;

import com.zalsavel.feature.productoffer.domain.GetOfferItemInteractor;
import com.zalsavel.feature.productoffer.presentation.LocalProductOfferDetailsNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductOfferStepsViewModel__Factory implements Factory<ProductOfferStepsViewModel> {
  @Override

  @SuppressWarnings("unchecked")
  public ProductOfferStepsViewModel createInstance(Scope scope) {
    // The scope is used unchanged, so all four dependencies, including
    // ProductOfferStepsFragmentArgs, must be resolvable from the caller's scope.
    Scope targetScope = getTargetScope(scope);
    ProductOfferStepsFragmentArgs arg0 = (ProductOfferStepsFragmentArgs) targetScope.getInstance(ProductOfferStepsFragmentArgs.class);
    LocalProductOfferDetailsNavigator arg1 = (LocalProductOfferDetailsNavigator) targetScope.getInstance(LocalProductOfferDetailsNavigator.class);
    GetOfferItemInteractor arg2 = (GetOfferItemInteractor) targetScope.getInstance(GetOfferItemInteractor.class);
    ResourceReader arg3 = (ResourceReader) targetScope.getInstance(ResourceReader.class);
    // The arguments are passed in the order they were fetched, which matches the constructor's
    // parameter order.
    return new ProductOfferStepsViewModel(arg0, arg1, arg2, arg3);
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
