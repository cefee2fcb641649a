/*
 * Builds a LocalOfferContractNavigatorImp for Toothpick from a lazily resolved NavController and a
 * RootNavigator taken from the requesting scope. All annotation flags are false, and the target
 * scope is the one passed in.
 */
package com.zalsavel.feature.offers.contract.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOfferContractNavigatorImp__Factory implements Factory<LocalOfferContractNavigatorImp> {
  @Override
  public LocalOfferContractNavigatorImp createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    { // com.zalsavel.feature.offers.contract.presentation.LocalOfferContractNavigatorImp
      // getLazy defers the NavController lookup until the navigator first calls get on the Lazy,
      // after which Toothpick reuses that instance; the RootNavigator, by contrast, is resolved as
      // soon as the navigator is built.
      Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
      RootNavigator rootNavigatorInstance = targetScope.getInstance(RootNavigator.class);
      return new LocalOfferContractNavigatorImp(lazyNavController, rootNavigatorInstance);
    }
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
