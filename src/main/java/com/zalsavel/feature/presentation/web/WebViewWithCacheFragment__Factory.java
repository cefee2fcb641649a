/*
 * Lets Toothpick build WebViewWithCacheFragment by resolving its single WebViewWithCacheScope
 * dependency from the requesting scope before calling the constructor. getTargetScope returns that
 * same scope, and the releasable, singleton and scope flags are all false, so the fragment is not
 * cached and a new one is made on every request.
 */
package com.zalsavel.feature.presentation.web;

import toothpick.Factory;
import toothpick.Scope;

public final class WebViewWithCacheFragment__Factory implements Factory<WebViewWithCacheFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public WebViewWithCacheFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebViewWithCacheScope param1 = (WebViewWithCacheScope)targetScope.getInstance(WebViewWithCacheScope.class);
    return new WebViewWithCacheFragment(param1
    );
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
