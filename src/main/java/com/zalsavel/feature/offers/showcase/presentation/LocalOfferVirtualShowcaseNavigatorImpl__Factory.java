/*
 * Builds LocalOfferVirtualShowcaseNavigatorImpl for Toothpick, passing it a lazily resolved
 * NavController and a RootNavigator fetched at once. The target scope is the incoming one and
 * every annotation flag is false.
 */
package com.zalsavel.feature.offers.showcase.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOfferVirtualShowcaseNavigatorImpl__Factory implements Factory<LocalOfferVirtualShowcaseNavigatorImpl> {
  @Override
  public LocalOfferVirtualShowcaseNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // The Lazy wrapper postpones the NavController lookup until its get() is first called, so
    // construction succeeds even while no NavController is bound yet. RootNavigator, by contrast,
    // must resolve right now.
    Lazy<NavController> localNavControllerLazy = targetScope.getLazy(NavController.class);
    RootNavigator rootNavigator = (RootNavigator) targetScope.getInstance(RootNavigator.class);
    LocalOfferVirtualShowcaseNavigatorImpl localOfferShowcaseNavigatorImpl = new LocalOfferVirtualShowcaseNavigatorImpl(localNavControllerLazy, rootNavigator);
    return localOfferShowcaseNavigatorImpl;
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
