/*
 * Creates a ProductDetailsViewModel for the Toothpick container. It resolves five dependencies
 * from the requesting scope in a fixed order: the fragment arguments, the product-details
 * interactor, a thread scheduler, a resource reader and the local navigator. It then passes them
 * to the constructor in that same order. If any lookup fails, construction never happens.
 * getTargetScope returns the scope passed in, and all annotation flags are false, so a new view
 * model is built on every request.
 */
package com.zalsavel.feature.registration.showcase.details.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class ProductDetailsViewModel__Factory implements Factory<ProductDetailsViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public ProductDetailsViewModel createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    // The scope must hold a ProductDetailsFragmentArgs binding for the screen being shown; this
    // object is what ties the view model to one product.
    com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsFragmentArgs productDetailsFragmentArgs = (com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsFragmentArgs) targetScope.getInstance(com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsFragmentArgs.class);;
    com.zalsavel.feature.registration.showcase.details.domain.GetProductDetailsInteractor getProductDetailsInteractor = (com.zalsavel.feature.registration.showcase.details.domain.GetProductDetailsInteractor) targetScope.getInstance(com.zalsavel.feature.registration.showcase.details.domain.GetProductDetailsInteractor.class);;
    com.zalsavel.legacy.domain.execution.ThreadScheduler threadScheduler = (com.zalsavel.legacy.domain.execution.ThreadScheduler) targetScope.getInstance(com.zalsavel.legacy.domain.execution.ThreadScheduler.class);;
    com.zalsavel.library.resources.ResourceReader resourceReader = (com.zalsavel.library.resources.ResourceReader) targetScope.getInstance(com.zalsavel.library.resources.ResourceReader.class);;
    // Requested by the interface type, so the scope's binding decides which implementation, for
    // example a LocalProductDetailsNavigatorImpl, the view model receives.
    com.zalsavel.feature.registration.showcase.details.presentation.LocalProductDetailsNavigator localProductDetailsNavigator = (com.zalsavel.feature.registration.showcase.details.presentation.LocalProductDetailsNavigator) targetScope.getInstance(com.zalsavel.feature.registration.showcase.details.presentation.LocalProductDetailsNavigator.class);;
    com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsViewModel productDetailsViewModelInstance = new com.zalsavel.feature.registration.showcase.details.presentation.ProductDetailsViewModel(
      productDetailsFragmentArgs,
      getProductDetailsInteractor,
      threadScheduler,
      resourceReader,
      localProductDetailsNavigator
    );
    return productDetailsViewModelInstance;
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
