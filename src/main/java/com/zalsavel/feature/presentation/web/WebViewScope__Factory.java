/*
 * Builds a WebViewScope from the Toothpick Scope itself. Toothpick resolves Scope.class to the
 * scope doing the lookup, so the new object receives the scope it was requested from. No
 * annotation flag is set, so nothing is cached between requests.
 */
package com.zalsavel.feature.presentation.web;

import toothpick.Factory;
import toothpick.Scope;

public final class WebViewScope__Factory implements Factory<WebViewScope> {
  @Override
  @SuppressWarnings("unchecked")
  public WebViewScope createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Scope param1 = (Scope)targetScope.getInstance(Scope.class);
    return new WebViewScope(param1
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
