/*
 * Builds a WebViewWithCacheScope around the Toothpick Scope that requested it, because Toothpick
 * resolves Scope.class to the scope doing the lookup. The factory keeps the caller's scope as its
 * target and sets no annotation flag, so each request produces a separate object bound to that
 * scope.
 */
package com.zalsavel.feature.presentation.web;

import toothpick.Factory;
import toothpick.Scope;

public final class WebViewWithCacheScope__Factory implements Factory<WebViewWithCacheScope> {
  @Override
  @SuppressWarnings("unchecked")
  public WebViewWithCacheScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope param1 = (Scope)targetScope.getInstance(Scope.class);
    return new WebViewWithCacheScope(param1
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
