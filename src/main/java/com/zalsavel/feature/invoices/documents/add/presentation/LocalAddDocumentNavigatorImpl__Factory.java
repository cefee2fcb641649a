/*
 * Creates a LocalAddDocumentNavigatorImpl whose NavController is supplied through a Toothpick Lazy
 * instead of being resolved immediately.
 */
package com.zalsavel.feature.invoices.documents.add.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAddDocumentNavigatorImpl__Factory implements Factory<LocalAddDocumentNavigatorImpl> {
  @Override
  public LocalAddDocumentNavigatorImpl createInstance(Scope scope) {
    // getLazy defers the NavController lookup until the navigator first calls get(), so the
    // navigator can exist before a NavController is bound; that first call still fails if none is
    // bound by then.
    Lazy<NavController> navControllerLazy = getTargetScope(scope).getLazy(NavController.class);
    return new LocalAddDocumentNavigatorImpl(navControllerLazy);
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
