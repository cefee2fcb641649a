/*
 * Builds a LocalLoyaltySelectionNavigatorImpl for Toothpick from a lazily resolved NavController,
 * a WebViewNavigator and a ResourceReader, all taken from the requesting scope. The flags report
 * no scope, singleton or releasable annotation, so each request creates a new navigator.
 */
package com.zalsavel.feature.loyaltyselection.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.webview.WebViewNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

/** Factory for {@link LocalLoyaltySelectionNavigatorImpl}. */
public final class LocalLoyaltySelectionNavigatorImpl__Factory implements Factory<LocalLoyaltySelectionNavigatorImpl> {
  @Override
  @SuppressWarnings("unchecked")
  public LocalLoyaltySelectionNavigatorImpl createInstance(Scope scope) {
    Scope toothpick_injector_TARGET_SCOPE = getTargetScope(scope);
    // getLazy returns a Toothpick Lazy, which resolves the NavController on its first get call
    // rather than now. The navigator can therefore be built before a NavController is bound in the
    // scope, as long as one is available by the time navigation happens.
    Lazy<NavController> navControllerLazy = (Lazy<NavController>) toothpick_injector_TARGET_SCOPE.getLazy(NavController.class);
    WebViewNavigator webViewNavigator = (WebViewNavigator) toothpick_injector_TARGET_SCOPE.getInstance(WebViewNavigator.class);
    ResourceReader resourceReader = (ResourceReader) toothpick_injector_TARGET_SCOPE.getInstance(ResourceReader.class);
    // The Lazy wrapper is passed as is, not unwrapped, so the NavController lookup stays deferred
    // inside the navigator.
    LocalLoyaltySelectionNavigatorImpl localLoyaltySelectionNavigatorImpl = new LocalLoyaltySelectionNavigatorImpl(navControllerLazy
    , webViewNavigator
    , resourceReader
    );
    return localLoyaltySelectionNavigatorImpl;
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
