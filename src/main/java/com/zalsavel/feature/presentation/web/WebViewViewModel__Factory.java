/*
 * Creates a WebViewViewModel for Toothpick and passes its constructor the WebViewFragmentArgs that
 * the requesting scope resolves, so the view model sees whatever args are bound in that scope or a
 * parent. The target scope is the incoming one and all flags are false, so each lookup returns a
 * new view model.
 */
package com.zalsavel.feature.presentation.web;

import toothpick.Factory;
import toothpick.Scope;

public final class WebViewViewModel__Factory implements Factory<WebViewViewModel> {
  @Override
  @SuppressWarnings("unchecked")
  public WebViewViewModel createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    WebViewFragmentArgs param1 = (WebViewFragmentArgs)targetScope.getInstance(WebViewFragmentArgs.class);
    return new WebViewViewModel(param1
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
