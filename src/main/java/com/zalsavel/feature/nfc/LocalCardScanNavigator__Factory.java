/*
 * Builds a LocalCardScanNavigator, passing it a lazy NavController handle from the requesting
 * scope; every annotation flag is false and the target scope is the one passed in.
 */
package com.zalsavel.feature.nfc;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardScanNavigator__Factory implements Factory<LocalCardScanNavigator> {
  @Override
  public LocalCardScanNavigator createInstance(Scope scope) {
    // Lazy postpones the NavController lookup until the navigator calls get(), so the controller
    // need not be resolvable yet when the navigator is created.
    Lazy<NavController> navController = getTargetScope(scope).getLazy(NavController.class);
    return new LocalCardScanNavigator(navController);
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
