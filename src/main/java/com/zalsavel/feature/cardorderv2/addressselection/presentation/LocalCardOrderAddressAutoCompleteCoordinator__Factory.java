/*
 * Builds a LocalCardOrderAddressAutoCompleteCoordinator for Toothpick, giving it a Lazy handle on
 * NavController rather than the controller itself.
 */
package com.zalsavel.feature.cardorderv2.addressselection.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardOrderAddressAutoCompleteCoordinator__Factory implements Factory<com.zalsavel.feature.cardorderv2.addressselection.presentation.LocalCardOrderAddressAutoCompleteCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.feature.cardorderv2.addressselection.presentation.LocalCardOrderAddressAutoCompleteCoordinator createInstance(
      Scope scope) {
    Scope parentScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the coordinator first calls get(), so the
    // coordinator can be created before a NavController is available in the scope; the controller
    // is then resolved once and reused by that Lazy.
    Lazy<NavController> navControllerLazy = (Lazy<NavController>)parentScope.getLazy(NavController.class);
    return new com.zalsavel.feature.cardorderv2.addressselection.presentation.LocalCardOrderAddressAutoCompleteCoordinator(navControllerLazy);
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

  /**
   * Every flag is false, so the coordinator itself is not cached by Toothpick.
   */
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
