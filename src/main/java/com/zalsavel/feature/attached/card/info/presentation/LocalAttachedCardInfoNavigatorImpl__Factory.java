/*
 * Creates LocalAttachedCardInfoNavigatorImpl for Toothpick and hands it a deferred NavController
 * rather than a resolved one. The scope passed in is used as is and all annotation flags are
 * false, so each call produces a separate navigator.
 */
package com.zalsavel.feature.attached.card.info.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("unused")
public final class LocalAttachedCardInfoNavigatorImpl__Factory implements Factory<LocalAttachedCardInfoNavigatorImpl> {
  @Override
  public LocalAttachedCardInfoNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy postpones the NavController lookup until the navigator first calls get(), so the
    // navigator can be built before a controller is available.
    Lazy<NavController> arg0 = targetScope.getLazy(NavController.class);
    return new LocalAttachedCardInfoNavigatorImpl(arg0);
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
