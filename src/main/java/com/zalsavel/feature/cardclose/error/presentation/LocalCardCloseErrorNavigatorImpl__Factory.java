/*
 * Builds a LocalCardCloseErrorNavigatorImpl for Toothpick and gives it a Lazy NavController from
 * the given scope instead of the controller itself. A Toothpick Lazy resolves on its first get, so
 * the scope does not have to supply a NavController when the navigator is created. It only needs
 * one when navigation first uses it.
 */
package com.zalsavel.feature.cardclose.error.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardCloseErrorNavigatorImpl__Factory implements Factory<LocalCardCloseErrorNavigatorImpl> {
  @Override
  public LocalCardCloseErrorNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    Lazy<NavController> navControllerLazy = targetScope.getLazy(NavController.class);
    return new LocalCardCloseErrorNavigatorImpl(navControllerLazy);
  }

  @Override
  public Scope getTargetScope(Scope scope) {
    return scope;
  }

  @Override
  public boolean hasProvidesReleasableAnnotation() {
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
  public boolean hasScopeAnnotation() {
    return false;
  }

  @Override
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
