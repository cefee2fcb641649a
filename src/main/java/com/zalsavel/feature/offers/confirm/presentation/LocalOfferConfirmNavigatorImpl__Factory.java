/*
 * Builds a LocalOfferConfirmNavigatorImpl for the Toothpick injector from two dependencies in the
 * given scope: a deferred NavController and a RootNavigator. The scope passed in is used
 * unchanged, and every annotation flag returns false, so each createInstance call yields a new
 * navigator rather than a cached one.
 */
package com.zalsavel.feature.offers.confirm.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOfferConfirmNavigatorImpl__Factory implements Factory<LocalOfferConfirmNavigatorImpl> {
  @Override
  public LocalOfferConfirmNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until the navigator first calls get() on it, so
    // this factory can run before a controller is available in the scope.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    RootNavigator rootNavigator = targetScope.getInstance(RootNavigator.class);
    return new LocalOfferConfirmNavigatorImpl(lazyNavController,  rootNavigator);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }
}
