/*
 * Builds a LocalEditCardDeliveryNavigatorImpl by giving it a Toothpick Lazy of the NavController
 * from the requesting scope; no annotation flag is set, so each request yields a new navigator.
 */
package com.zalsavel.feature.carddelivery.edit.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalEditCardDeliveryNavigatorImpl__Factory implements Factory<LocalEditCardDeliveryNavigatorImpl> {
  @Override
  public LocalEditCardDeliveryNavigatorImpl createInstance(Scope scope) {
    Scope appScope = getTargetScope(scope);
    // getLazy defers resolving the NavController until get is first called on the Lazy, so the
    // navigator can be created before a NavController is available in the scope.
    Lazy<androidx.navigation.NavController> lazyNavController__androidx_navigation_NavController = (Lazy<androidx.navigation.NavController>) appScope.getLazy(androidx.navigation.NavController.class);
    return new LocalEditCardDeliveryNavigatorImpl(lazyNavController__androidx_navigation_NavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
      return scope;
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

  @Override
  public boolean hasProvidesSingletonAnnotation() {
      return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
      return false;
  }
}
