/*
 * Lets Toothpick construct WebViewFragment by resolving its WebViewScope dependency from the
 * requesting scope and passing it through the constructor. The target scope is the incoming one
 * and no scope, singleton or releasable flag is set, so every request makes a new fragment.
 */
package com.zalsavel.feature.presentation.web;

import toothpick.Factory;
import toothpick.Scope;

public final class WebViewFragment__Factory implements Factory<WebViewFragment> {
  @Override
  @SuppressWarnings("unchecked")
  public WebViewFragment createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebViewScope param1 = (WebViewScope)targetScope.getInstance(WebViewScope.class);
    return new WebViewFragment(param1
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
