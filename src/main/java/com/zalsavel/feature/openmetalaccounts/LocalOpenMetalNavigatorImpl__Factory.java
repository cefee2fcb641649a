/*
 * Builds LocalOpenMetalNavigatorImpl for Toothpick from two navigators resolved in the requesting
 * scope, the app's RootNavigator and a MetalFinalNavigator.
 */
package com.zalsavel.feature.openmetalaccounts;

import toothpick.Factory;
import toothpick.Scope;

public final class LocalOpenMetalNavigatorImpl__Factory implements Factory<LocalOpenMetalNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalOpenMetalNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    com.zalsavel.app.root.RootNavigator param1 = (com.zalsavel.app.root.RootNavigator)targetScope.getInstance(com.zalsavel.app.root.RootNavigator.class);
    // Both lookups use the same target scope, so both navigators must be reachable from it; they
    // are passed to the constructor in the order fetched.
    com.zalsavel.app.metalaccount.MetalFinalNavigator param2 = (com.zalsavel.app.metalaccount.MetalFinalNavigator)targetScope.getInstance(com.zalsavel.app.metalaccount.MetalFinalNavigator.class);
    return new LocalOpenMetalNavigatorImpl(param1, param2);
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
    // No scope annotation is reported, so the navigator is not held by any scope and each lookup
    // builds a new one.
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
