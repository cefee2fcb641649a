/*
 * Assembles an OfferRouterViewModel from the router fragment's arguments, an interactor that loads
 * an offer, a LocalOfferMainNavigator and an interactor for the banner type, all resolved eagerly
 * from the caller's Toothpick scope. Each dependency is fetched by its type with getInstance, and
 * the four are passed to the constructor in the same order they are read.
 */
package com.zalsavel.feature.offers.router.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferRouterViewModel__Factory implements Factory<OfferRouterViewModel> {
  @Override
  public OfferRouterViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Arguments are obtained from the scope by their type, so the view model depends on some
    // binding placing an OfferRouterFragmentArgs object there.
    com.zalsavel.feature.offers.router.presentation.OfferRouterFragmentArgs args = (com.zalsavel.feature.offers.router.presentation.OfferRouterFragmentArgs)targetScope.getInstance(com.zalsavel.feature.offers.router.presentation.OfferRouterFragmentArgs.class);
    com.zalsavel.feature.offers.details.domain.GetOfferInteractor getOfferInteractor = (com.zalsavel.feature.offers.details.domain.GetOfferInteractor)targetScope.getInstance(com.zalsavel.feature.offers.details.domain.GetOfferInteractor.class);
    // Requested as the LocalOfferMainNavigator type, so the implementation received, for example
    // LocalOfferMainNavigatorImpl, follows the scope's binding for that type.
    com.zalsavel.feature.offers.router.presentation.LocalOfferMainNavigator localOfferMainNavigator = (com.zalsavel.feature.offers.router.presentation.LocalOfferMainNavigator)targetScope.getInstance(com.zalsavel.feature.offers.router.presentation.LocalOfferMainNavigator.class);
    com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor getBannerType = (com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor)targetScope.getInstance(com.zalsavel.feature.offers.slider.domain.GetBannerTypeInteractor.class);
    return new OfferRouterViewModel(args, getOfferInteractor, localOfferMainNavigator, getBannerType);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
