/*
 * Creates LocalOfferVirtualConfirmNavigatorImp for Toothpick from a lazily resolved NavController
 * and an eagerly resolved RootNavigator, both taken from the requesting scope. Every annotation
 * flag is false.
 */
package com.zalsavel.feature.offers.virtualconfirm.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOfferVirtualConfirmNavigatorImp__Factory implements Factory<LocalOfferVirtualConfirmNavigatorImp> {
  @SuppressWarnings("unchecked")
  @Override public LocalOfferVirtualConfirmNavigatorImp createInstance(Scope scope) {
    Scope registryScope = getTargetScope(scope);
    // Only the NavController is wrapped in Lazy, so its binding is needed only at the first get().
    // RootNavigator, on the next line, must resolve right away or createInstance fails.
    Lazy<NavController> navControllerLazy = registryScope.getLazy(NavController.class);
    RootNavigator rootNavigator = registryScope.getInstance(RootNavigator.class);
    return new LocalOfferVirtualConfirmNavigatorImp(navControllerLazy,rootNavigator);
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
