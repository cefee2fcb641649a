/*
 * Builds CardShowcaseCoordinator for Toothpick with two dependencies from the requesting scope: a
 * lazy NavController and a WebViewNavigator fetched eagerly.
 */
package com.zalsavel.routing.showcase;

import androidx.navigation.NavController;

import com.zalsavel.app.webview.WebViewNavigator;

import toothpick.Factory;
import toothpick.Scope;

public final class CardShowcaseCoordinator__Factory implements Factory<com.zalsavel.routing.showcase.CardShowcaseCoordinator> {
  @Override
  @SuppressWarnings("unchecked")
  public com.zalsavel.routing.showcase.CardShowcaseCoordinator createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // WebViewNavigator is resolved right away by getInstance, so a missing binding for it makes
    // createInstance fail, while NavController problems appear only on the first get.
    return new com.zalsavel.routing.showcase.CardShowcaseCoordinator(targetScope.getLazy(NavController.class), targetScope.getInstance(WebViewNavigator.class));
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasReleasableAnnotation() {
    return false;
  }

  /**
   * The coordinator is unscoped, so every injection builds a new one, though WebViewNavigator may
   * still be shared if its own binding is scoped.
   */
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
