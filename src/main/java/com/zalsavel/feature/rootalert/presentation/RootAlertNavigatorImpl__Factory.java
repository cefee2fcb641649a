/*
 * Toothpick factory that assembles a RootAlertNavigatorImpl from the Activity, the registration
 * and authorization navigators, and a deferred NavController. Each request yields a new navigator,
 * since every annotation flag returns false. Resolution happens in the scope that asks, because
 * getTargetScope returns it unchanged.
 */
package com.zalsavel.feature.rootalert.presentation;

import android.app.Activity;

import androidx.navigation.NavController;

import com.zalsavel.app.authorization.AuthorizationNavigator;
import com.zalsavel.app.registration.RegistrationNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class RootAlertNavigatorImpl__Factory implements Factory<RootAlertNavigatorImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public RootAlertNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // NavController is wrapped in a Toothpick Lazy, so its lookup waits until the navigator first
    // calls get on it rather than happening now. The other three dependencies resolve eagerly, and
    // a missing one fails construction immediately.
    Lazy lazyNavController = targetScope.getLazy(NavController.class);
    return new RootAlertNavigatorImpl(
        targetScope.getInstance(Activity.class),
        lazyNavController,
        targetScope.getInstance(RegistrationNavigator.class),
        targetScope.getInstance(AuthorizationNavigator.class)
    );
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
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
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
