/*
 * Creates an OfferResultFragment through Toothpick, passing it a deferred handle to the
 * NavController rather than the controller itself. getTargetScope keeps creation in the caller's
 * scope, and every annotation query answers false.
 */
package com.zalsavel.feature.offers.result;

import toothpick.Factory;
import toothpick.Scope;

public final class OfferResultFragment__Factory implements Factory<OfferResultFragment> {
  @Override
  public OfferResultFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the fragment first calls get(), so the
    // controller need not be bound when the fragment is built.
    toothpick.Lazy<androidx.navigation.NavController> parentRouterNavigator = (toothpick.Lazy<androidx.navigation.NavController>)targetScope.getLazy(androidx.navigation.NavController.class);
    return new OfferResultFragment(parentRouterNavigator);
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
