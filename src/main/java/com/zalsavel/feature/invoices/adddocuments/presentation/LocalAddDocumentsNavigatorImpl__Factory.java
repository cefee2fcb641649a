/*
 * Creates LocalAddDocumentsNavigatorImpl with a Lazy NavController rather than a resolved one.
 * getLazy defers the lookup until the first get() call on the Lazy, so the navigator can be
 * created before a NavController is bound, as long as a binding exists by the time it first
 * navigates.
 */
package com.zalsavel.feature.invoices.adddocuments.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalAddDocumentsNavigatorImpl__Factory implements Factory<LocalAddDocumentsNavigatorImpl> {
  @Override
  public LocalAddDocumentsNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Lazy<NavController> navController = targetScope.getLazy(NavController.class);
    return new LocalAddDocumentsNavigatorImpl(navController);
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
  public boolean hasScopeAnnotation() {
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
}
