/*
 * Toothpick factory that builds an AdditionalCardOrderCoordinator with a lazy NavController handle
 * taken from the requesting scope. Because every annotation flag is false, Toothpick neither
 * caches the coordinator nor ties it to a scope, and each request returns a new one.
 */
package com.zalsavel.routing.additionalcard;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AdditionalCardOrderCoordinator'.
public final class AdditionalCardOrderCoordinator__Factory implements Factory<AdditionalCardOrderCoordinator> {

  @Override public AdditionalCardOrderCoordinator createInstance(Scope scope) {
    // getLazy postpones the NavController lookup until the coordinator's first get(), so the
    // coordinator can be built first.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AdditionalCardOrderCoordinator additionalCardOrderCoordinator = new AdditionalCardOrderCoordinator(lazyNavController);
    return additionalCardOrderCoordinator;
  }

  @Override public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override public boolean hasScopeAnnotation() {
    return false;
  }

  @Override public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override public boolean hasReleasableAnnotation() {
    return false;
  }

}
