/*
 * Builds a LocalShowcaseNavigatorImpl from the calling scope, giving it a WebViewNavigator that is
 * resolved at once and a NavController that is resolved lazily.
 */
package com.zalsavel.feature.registration.showcase.products.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.webview.WebViewNavigator;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalShowcaseNavigatorImpl__Factory implements Factory<LocalShowcaseNavigatorImpl> {
  @Override
  @SuppressWarnings({"unchecked", "deprecation"})
  public LocalShowcaseNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebViewNavigator webViewNavigator = (WebViewNavigator) targetScope.getInstance(WebViewNavigator.class);
    // getLazy defers the NavController lookup until get is first called on the wrapper, so
    // creating the navigator does not need a NavController binding yet. The WebViewNavigator
    // above, by contrast, must already be resolvable when this factory runs.
    Lazy<NavController> navControllerLazy = (Lazy<NavController>) targetScope.getLazy(NavController.class);
     return new LocalShowcaseNavigatorImpl(webViewNavigator, navControllerLazy);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
