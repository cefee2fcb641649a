/*
 * Builds a LocalDocumentsNavigatorImpl for Toothpick and hands it a Lazy wrapper around the
 * NavController instead of the controller itself. The target scope is the scope passed in, and no
 * caching or scope annotation is reported.
 */
package com.zalsavel.feature.invoices.documents.list.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("ALL")
public final class LocalDocumentsNavigatorImpl__Factory implements Factory<LocalDocumentsNavigatorImpl> {
  @Override
  public LocalDocumentsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy postpones resolving the NavController until the navigator first calls get() on the
    // wrapper.
    Lazy<NavController> navController = (Lazy<NavController>) targetScope.getLazy(NavController.class);
    return new LocalDocumentsNavigatorImpl(
        navController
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
    return false;
  }
}
