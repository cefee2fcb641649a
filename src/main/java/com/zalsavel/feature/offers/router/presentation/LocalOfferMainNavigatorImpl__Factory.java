/*
 * Builds a LocalOfferMainNavigatorImpl from four dependencies in the caller's Toothpick scope: the
 * hosting FragmentActivity, the RootNavigator, a deferred NavController and a
 * CardRefinanceNavigator. Three are resolved immediately, while the NavController is wrapped in a
 * Lazy, so the activity and both navigators must be bound before creation.
 */
package com.zalsavel.feature.offers.router.presentation;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalOfferMainNavigatorImpl__Factory implements Factory<LocalOfferMainNavigatorImpl> {
  @Override
  public LocalOfferMainNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    androidx.fragment.app.FragmentActivity activity = (androidx.fragment.app.FragmentActivity)targetScope.getInstance(androidx.fragment.app.FragmentActivity.class);
    com.zalsavel.app.root.RootNavigator rootNavigator = (com.zalsavel.app.root.RootNavigator)targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    // Wrapped in toothpick.Lazy, so the NavController is looked up only when the navigator first
    // calls get(). This lets the navigator be built before a controller is available in the scope.
    toothpick.Lazy<androidx.navigation.NavController> parentNavController = (toothpick.Lazy<androidx.navigation.NavController>)targetScope.getLazy(androidx.navigation.NavController.class);
    com.zalsavel.app.cardrefinance.CardRefinanceNavigator cardRefinanceNavigator = (com.zalsavel.app.cardrefinance.CardRefinanceNavigator)targetScope.getInstance(com.zalsavel.app.cardrefinance.CardRefinanceNavigator.class);
    return new LocalOfferMainNavigatorImpl(activity, rootNavigator, parentNavController, cardRefinanceNavigator);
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
