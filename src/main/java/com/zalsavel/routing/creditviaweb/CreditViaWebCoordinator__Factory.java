/*
 * Builds a CreditViaWebCoordinator from two dependencies of the same scope: a NavController held
 * behind a Lazy and a WebViewNavigator fetched immediately.
 */
package com.zalsavel.routing.creditviaweb;

import androidx.navigation.NavController;

import com.zalsavel.app.webview.WebViewNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings({ "unchecked", "rawtypes" })
public final class CreditViaWebCoordinator__Factory implements Factory<CreditViaWebCoordinator> {
  @Override
  public CreditViaWebCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // Resolution is deferred to the coordinator's first get() call.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    // Unlike the NavController, this is resolved now, so any lookup failure for WebViewNavigator
    // surfaces during createInstance.
    WebViewNavigator webViewNavigator = targetScope.getInstance(WebViewNavigator.class);
    return new CreditViaWebCoordinator(lazyNavController, webViewNavigator);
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

  // All flags are false: unscoped, not a singleton.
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
}
