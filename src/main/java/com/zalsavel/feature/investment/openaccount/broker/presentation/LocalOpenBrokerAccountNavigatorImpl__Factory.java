/*
 * Builds a LocalOpenBrokerAccountNavigatorImpl from a RootNavigator taken from the given scope and
 * a lazy handle to a NavController. All flags return false, so Toothpick keeps no shared instance
 * and calls this factory again for each injection.
 */
package com.zalsavel.feature.investment.openaccount.broker.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.root.RootNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalOpenBrokerAccountNavigatorImpl__Factory implements Factory<LocalOpenBrokerAccountNavigatorImpl> {
  @Override
  public LocalOpenBrokerAccountNavigatorImpl createInstance(Scope scope) {
    Scope toothpick_injector = getTargetScope(scope);
    RootNavigator rootNavigator = toothpick_injector.getInstance(RootNavigator.class);
    // getLazy defers the NavController lookup until the navigator first calls get() on the handle,
    // so the navigator can be created before a NavController is reachable from this scope.
    Lazy<NavController> navController = toothpick_injector.getLazy(NavController.class);
    return new LocalOpenBrokerAccountNavigatorImpl(rootNavigator,navController);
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
