/*
 * Builds a LocalOfferInfoNavigatorImpl for Toothpick from a lazily resolved NavController and a
 * ChatNavigator taken from the requesting scope. Every annotation flag returns false, so the
 * navigator is unscoped.
 */
package com.zalsavel.feature.offers.info.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.chat.ChatNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalOfferInfoNavigatorImpl__Factory implements Factory<LocalOfferInfoNavigatorImpl> {
  @Override
  public LocalOfferInfoNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy postpones the NavController lookup until get() is first called on the Lazy. This
    // lets the navigator be built before a NavController can be resolved; a missing binding then
    // fails at that call, not here.
    Lazy<NavController> lazyNavController = targetScope.getLazy(androidx.navigation.NavController.class);
    ChatNavigator chatNavigator = targetScope.getInstance(com.zalsavel.app.chat.ChatNavigator.class);
    return new LocalOfferInfoNavigatorImpl(lazyNavController,chatNavigator);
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
