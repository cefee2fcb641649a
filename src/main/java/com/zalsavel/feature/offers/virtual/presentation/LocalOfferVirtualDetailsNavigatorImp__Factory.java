/*
 * Creates LocalOfferVirtualDetailsNavigatorImp for Toothpick, giving it a deferred handle to a
 * NavController from the requesting scope. No scope, singleton or release behaviour is declared.
 */
package com.zalsavel.feature.offers.virtual.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOfferVirtualDetailsNavigatorImp__Factory implements Factory<LocalOfferVirtualDetailsNavigatorImp> {
  @SuppressWarnings("unchecked")
  @Override public LocalOfferVirtualDetailsNavigatorImp createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    // getLazy does not look up the NavController here; the lookup happens on the first get() of
    // the returned Lazy, so the navigator can be built before a NavController is bound.
    Lazy<NavController> navControllerLazy = registryScope.getLazy(NavController.class);
    return new LocalOfferVirtualDetailsNavigatorImp(navControllerLazy);
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }
}
