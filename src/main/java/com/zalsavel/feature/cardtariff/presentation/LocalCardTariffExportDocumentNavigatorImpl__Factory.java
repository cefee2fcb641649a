/*
 * Creates a LocalCardTariffExportDocumentNavigatorImpl for Toothpick from three values. A lazy
 * handle to a NavController, a ResourceReader and a WebViewNavigator all come from the requesting
 * scope. The flag methods all answer false.
 */
package com.zalsavel.feature.cardtariff.presentation;

import androidx.navigation.NavController;

import com.zalsavel.app.webview.WebViewNavigator;
import com.zalsavel.library.resources.ResourceReader;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardTariffExportDocumentNavigatorImpl__Factory implements Factory<LocalCardTariffExportDocumentNavigatorImpl> {
  @Override
  public LocalCardTariffExportDocumentNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy returns a Toothpick Lazy instead of a NavController, so the lookup waits until the
    // navigator first calls get on it and the scope needs no NavController at construction. The
    // raw Lazy type is passed as is to the constructor.
    Lazy navController = targetScope.getLazy(NavController.class);
    ResourceReader resourceReader = targetScope.getInstance(ResourceReader.class);
    // Unlike the NavController, the ResourceReader and WebViewNavigator are resolved right away
    // while the navigator is being built.
    WebViewNavigator navigator = targetScope.getInstance(WebViewNavigator.class);
    return new LocalCardTariffExportDocumentNavigatorImpl(navController,resourceReader,navigator);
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }
}
