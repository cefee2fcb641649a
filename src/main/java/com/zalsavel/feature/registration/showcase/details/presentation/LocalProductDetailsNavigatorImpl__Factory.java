/*
 * Creates a LocalProductDetailsNavigatorImpl for the Toothpick container from two dependencies
 * taken from the requesting scope: a WebViewNavigator resolved at once and a NavController wrapped
 * in a Lazy. The target scope is the scope passed in, and all annotation flags are false, so the
 * navigator is not kept as a singleton.
 */
package com.zalsavel.feature.registration.showcase.details.presentation;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalProductDetailsNavigatorImpl__Factory implements Factory<LocalProductDetailsNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalProductDetailsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = (Scope) getTargetScope(scope);
    com.zalsavel.app.webview.WebViewNavigator webViewNavigator = (com.zalsavel.app.webview.WebViewNavigator) targetScope.getInstance(com.zalsavel.app.webview.WebViewNavigator.class);;
    // getLazy does not resolve the NavController here; it is looked up only when the navigator
    // first calls get on the Lazy, so the navigator can be built before a NavController binding is
    // reachable, as long as one exists by first use.
    Lazy<androidx.navigation.NavController> navController = targetScope.getLazy(androidx.navigation.NavController.class);
    com.zalsavel.feature.registration.showcase.details.presentation.LocalProductDetailsNavigatorImpl localProductDetailsNavigatorImplInstance = new com.zalsavel.feature.registration.showcase.details.presentation.LocalProductDetailsNavigatorImpl(
      webViewNavigator,
      navController
    );
    return localProductDetailsNavigatorImplInstance;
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
  public boolean hasProvidesSingletonAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }
}
