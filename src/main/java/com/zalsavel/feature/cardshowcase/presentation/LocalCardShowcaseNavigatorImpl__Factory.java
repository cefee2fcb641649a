/*
 * Builds LocalCardShowcaseNavigatorImpl for Toothpick injection, handing it a Lazy NavController
 * instead of a NavController. With getLazy, the NavController is looked up only when the navigator
 * first calls get() on the Lazy, not when the navigator is built, and Toothpick's Lazy returns
 * that same instance on later calls. getTargetScope returns the calling scope, and all annotation
 * flags are false.
 */
package com.zalsavel.feature.cardshowcase.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardShowcaseNavigatorImpl__Factory implements Factory<LocalCardShowcaseNavigatorImpl> {
  @Override
  public LocalCardShowcaseNavigatorImpl createInstance(Scope scope) {
    Scope parentScope = getTargetScope(scope);
    Lazy<NavController> lazyNavController = parentScope.getLazy(NavController.class);
    LocalCardShowcaseNavigatorImpl localCardShowcaseNavigatorImpl = new LocalCardShowcaseNavigatorImpl(lazyNavController);
    return localCardShowcaseNavigatorImpl;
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
  public boolean hasScopeAnnotation() {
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
  public boolean hasSingletonAnnotation() {
    return false;
  }
}
