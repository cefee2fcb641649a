/*
 * Creates a LocalCardDeliveryNavigatorImpl for Toothpick, handing it a Lazy wrapper for the
 * NavController rather than the controller itself. No scope, singleton or releasable flag is set,
 * so each request builds a new navigator in the scope that asked for it.
 */
package com.zalsavel.feature.cardorderv2.delivery.presentation;

import androidx.navigation.NavController;

import toothpick.Factory;
import toothpick.Lazy;
import toothpick.Scope;

public final class LocalCardDeliveryNavigatorImpl__Factory implements Factory<LocalCardDeliveryNavigatorImpl> {
  @SuppressWarnings("unchecked")
  @Override
  public LocalCardDeliveryNavigatorImpl createInstance(Scope scope) {
    Scope targetScope = getTargetScope(scope);
    // getLazy defers resolving NavController until the navigator first calls get(). The navigator
    // can therefore be built before a controller is bound, provided one is bound by the time it is
    // first used.
    Lazy<NavController> param1 = (Lazy<NavController>) targetScope.getLazy(NavController.class);
    return new LocalCardDeliveryNavigatorImpl(param1);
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
    public boolean hasSingletonAnnotation() {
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
  }
