/*
 * Builds LocalCardOrderDetailsNavigatorImpl for Toothpick by giving its constructor a Toothpick
 * Lazy wrapper for the NavController taken from the calling scope. The flag methods all return
 * false, so no scope or singleton handling comes from annotations.
 */
package com.zalsavel.feature.cardorderv2.orderdetails.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

@SuppressWarnings("all")
public final class LocalCardOrderDetailsNavigatorImpl__Factory implements Factory<LocalCardOrderDetailsNavigatorImpl> {
  @Override
  public LocalCardOrderDetailsNavigatorImpl createInstance(Scope scope) {
    // getLazy defers the NavController lookup until get() is first called. The navigator can
    // therefore be created before a NavController is bound.
    Lazy<NavController> param1 = getTargetScope(scope).getLazy(androidx.navigation.NavController.class);
    return new LocalCardOrderDetailsNavigatorImpl(param1);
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
  public boolean hasSingletonAnnotation() {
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
}
