/*
 * Creates a LocalDocumentDetailsNavigatorImpl from the requesting scope, giving it a Lazy wrapper
 * around NavController instead of the controller itself.
 */
package com.zalsavel.feature.invoices.documents.details.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalDocumentDetailsNavigatorImpl__Factory implements Factory<LocalDocumentDetailsNavigatorImpl> {
  @Override
  public LocalDocumentDetailsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers the NavController lookup until the navigator first calls get on the wrapper.
    // This lets the navigator be built before a NavController is usable, and the resolved
    // controller is then reused on later calls.
    Lazy<NavController> lazyNavController = targetScope.getLazy(NavController.class);
    return new LocalDocumentDetailsNavigatorImpl(lazyNavController);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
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
  public boolean hasReleasableAnnotation() {
    return false;
  }

  @Override
  public boolean hasScopeAnnotation() {
    return false;
  }
}
