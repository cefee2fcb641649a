/*
 * Assembles a BannerNavigatorImpl from four navigators found in the requesting Toothpick scope:
 * root alert, intro, authorization and registration. They are fetched one after another and passed
 * to the constructor in that same order. No scope or singleton flags are set, so a fresh navigator
 * is built for each injection.
 */
package com.zalsavel.feature.startbanner.presentation;

import com.zalsavel.app.authorization.AuthorizationNavigator;
import com.zalsavel.app.intro.IntroNavigator;
import com.zalsavel.app.registration.RegistrationNavigator;
import com.zalsavel.app.rootalert.RootAlertNavigator;

import toothpick.Factory;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class BannerNavigatorImpl__Factory implements Factory<BannerNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public BannerNavigatorImpl createInstance(Scope scope) {
    Scope currentScope = getTargetScope(scope);
    // Each getInstance call resolves on its own through the scope and its parents. If any of the
    // four is unbound, creation stops at that call and no BannerNavigatorImpl is made.
    RootAlertNavigator rootAlertNavigator = currentScope.getInstance(RootAlertNavigator.class);
    IntroNavigator introNavigator = currentScope.getInstance(IntroNavigator.class);
    AuthorizationNavigator authorizationNavigator = currentScope.getInstance(AuthorizationNavigator.class);
    RegistrationNavigator registrationNavigator = currentScope.getInstance(RegistrationNavigator.class);
    // The four arguments have distinct types, so passing them in any order other than the
    // constructor's parameter order would fail to compile.
    return new BannerNavigatorImpl(rootAlertNavigator, introNavigator, authorizationNavigator, registrationNavigator);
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
  public boolean hasSingletonAnnotation() {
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
}
