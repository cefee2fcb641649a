/*
 * Creates IntroNavigatorImpl for Toothpick from three app-level navigators for root alert,
 * registration and authorization, plus a NavController. The navigators are resolved eagerly. The
 * NavController is requested as a toothpick Lazy, so it is looked up only when the navigator first
 * calls get, and later calls return that same instance. The navigator can therefore be built
 * before a NavController binding is resolvable.
 */
package com.zalsavel.feature.intro.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.authorization.AuthorizationNavigator;
import com.zalsavel.app.registration.RegistrationNavigator;
import com.zalsavel.app.rootalert.RootAlertNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

// ================================================================================================
// Factory implementation for class com.zalsavel.feature.intro.presentation.IntroNavigatorImpl
// ================================================================================================
public final class IntroNavigatorImpl__Factory implements Factory<IntroNavigatorImpl> {
  @Override
  public IntroNavigatorImpl createInstance(Scope scope) {
    final Scope targetScope = getTargetScope(scope);
    RootAlertNavigator rootAlertNavigator = targetScope.getInstance(RootAlertNavigator.class);
    RegistrationNavigator registrationNavigator = targetScope.getInstance(RegistrationNavigator.class);
    AuthorizationNavigator authorizationNavigator = targetScope.getInstance(AuthorizationNavigator.class);
    // Because getLazy defers resolution, a missing NavController binding fails at the first get
    // call rather than during createInstance.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new IntroNavigatorImpl(rootAlertNavigator, registrationNavigator, authorizationNavigator, lazyNavController);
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
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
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
