/*
 * Supplies Toothpick with a LocalDesignKitDemoNavigatorImpl, giving it a Lazy wrapper around
 * NavController rather than the controller itself. Each call makes a new navigator.
 */
package com.zalsavel.design.kit.demo.list.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalDesignKitDemoNavigatorImpl__Factory implements Factory<LocalDesignKitDemoNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalDesignKitDemoNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // With getLazy the NavController is not resolved here but on the first get() call on the
    // wrapper. This lets the navigator be created before a controller is available.
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    LocalDesignKitDemoNavigatorImpl localDesignKitDemoNavigatorImpl = new LocalDesignKitDemoNavigatorImpl(
        navControllerLazy
        );
    return localDesignKitDemoNavigatorImpl;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  /**
   * All five annotation flags below are false.
   */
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
