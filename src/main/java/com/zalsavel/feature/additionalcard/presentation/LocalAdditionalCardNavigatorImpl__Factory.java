/*
 * Creates a LocalAdditionalCardNavigatorImpl. Instead of a NavController itself, it hands the
 * navigator a Toothpick Lazy wrapper for one.
 */
package com.zalsavel.feature.additionalcard.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAdditionalCardNavigatorImpl__Factory implements Factory<LocalAdditionalCardNavigatorImpl> {
  @Override
  public LocalAdditionalCardNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the navigator first calls get on the wrapper,
    // so building the navigator does not itself resolve a NavController.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new LocalAdditionalCardNavigatorImpl(lazyNavController);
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
    // All flags are false, so each request makes a new navigator with its own Lazy wrapper.
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
