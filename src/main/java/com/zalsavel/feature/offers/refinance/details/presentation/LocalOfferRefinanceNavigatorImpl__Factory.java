/*
 * Builds LocalOfferRefinanceNavigatorImpl for Toothpick. It resolves a lazy NavController handle
 * and a RootNavigator from the scope that makes the request, then hands both to the constructor.
 * Every annotation flag reports false, so no scope is bound and each request yields a new
 * instance.
 */
package com.zalsavel.feature.offers.refinance.details.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({
    "unchecked",
  "rawtypes"
})
public final class LocalOfferRefinanceNavigatorImpl__Factory implements Factory<LocalOfferRefinanceNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalOfferRefinanceNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Because it is wrapped in Lazy, the NavController is resolved only when the navigator first
    // calls get(), not while the navigator is being built.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    return new LocalOfferRefinanceNavigatorImpl(navControllerLazy, rootNavigator);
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
  public boolean hasScopeAnnotation() {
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
}
