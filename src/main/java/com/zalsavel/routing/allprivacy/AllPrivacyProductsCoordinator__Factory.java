/*
 * Toothpick factory that builds an AllPrivacyProductsCoordinator around a lazy NavController
 * handle from the requesting scope. Because all annotation flags are false, no instance is cached
 * or bound to a scope, and a new coordinator is made per request.
 */
package com.zalsavel.routing.allprivacy;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// Factory for 'AllPrivacyProductsCoordinator'.
public final class AllPrivacyProductsCoordinator__Factory implements Factory<AllPrivacyProductsCoordinator> {

  @Override public AllPrivacyProductsCoordinator createInstance(Scope scope) {
    // NavController is looked up only when the coordinator first calls get() on this handle, not
    // during construction.
    Lazy<NavController> lazyNavController = getTargetScope(scope).getLazy(NavController.class);

    AllPrivacyProductsCoordinator allPrivacyProductsCoordinator = new AllPrivacyProductsCoordinator(lazyNavController);
    return allPrivacyProductsCoordinator;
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
